/*
 * Holds groups of int constants, one nested class per group, with no behavior. Every field is a
 * static final int or int array. The int fields are compile-time constants, so the compiler copies
 * their values into the classes that read them, and a change here needs those callers rebuilt.
 * Private constructors on the outer class and on each nested class keep any of them from being
 * instantiated. The PendingIntent group also holds int arrays whose large entries reuse values
 * from StateListAnimator.
 */
package o;

public final class KeySet {
    private KeySet() {
    }

    /**
     * The 22 values here are all distinct and fall in two runs: 2131099742 to 2131099748 with no
     * gaps, and 2131100211 to 2131100231 with gaps.
     */
    public static final class TaskDescription {
        public static final int ActivityViewModelLazyKt = 2131100212;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131100219;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131100216;
        public static final int Api19Impl = 2131100228;
        public static final int Api26Impl = 2131100224;
        public static final int Cancellable = 2131100229;
        public static final int IconCompatParcelizer = 2131100213;
        public static final int RemoteActionCompatParcelizer = 2131100211;
        public static final int access$001 = 2131100230;
        public static final int addContentView = 2131100231;
        public static final int asBinder = 2131099743;
        public static final int asInterface = 2131099746;
        public static final int getDefaultImpl = 2131099745;
        public static final int invoke = 2131100215;
        public static final int isAttachedToWindow = 2131100225;
        public static final int onTransact = 2131099742;
        public static final int read = 2131099748;
        public static final int setDefaultImpl = 2131099744;
        public static final int setPipParamsSourceRectHint = 2131100227;
        public static final int viewModels = 2131100217;
        public static final int viewModels$default = 2131100214;
        public static final int write = 2131099747;

        private TaskDescription() {
        }
    }

    /**
     * Several values here reappear in PendingIntent's arrays. ActivityViewModelLazyKt$viewModels$1
     * (2130903581) and setPipParamsSourceRectHint (2130903943) make up PendingIntent.read exactly,
     * and asInterface through read (2130903484 to 2130903489) fill most of
     * PendingIntent.isAttachedToWindow. Editing a value here without the matching array entry
     * makes the two disagree.
     */
    public static final class StateListAnimator {
        public static final int ActivityViewModelLazyKt = 2130903491;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2130903581;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2130903493;
        public static final int Api19Impl = 2130903642;
        public static final int Api26Impl = 2130903653;
        public static final int Cancellable = 2130903593;
        public static final int IconCompatParcelizer = 2130903488;
        public static final int RemoteActionCompatParcelizer = 2130903486;
        public static final int access$001 = 2130904131;
        public static final int asBinder = 2130903086;
        public static final int asInterface = 2130903484;
        public static final int getDefaultImpl = 2130903485;
        public static final int invoke = 2130903492;
        public static final int isAttachedToWindow = 2130903652;
        public static final int onTransact = 2130903324;
        public static final int read = 2130903489;
        public static final int setDefaultImpl = 2130903482;
        public static final int setPipParamsSourceRectHint = 2130903943;
        public static final int viewModels = 2130903592;
        public static final int viewModels$default = 2130903591;
        public static final int write = 2130903487;

        private StateListAnimator() {
        }
    }

    /**
     * The same field names recur across groups with different values: Activity.getLifecycle is
     * 2131231230 while PendingIntent.getLifecycle is 1. A field must therefore always be
     * referenced through its nested class.
     */
    public static final class Activity {
        public static final int ActivityViewModelLazyKt = 2131230936;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131230974;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131230986;
        public static final int Api19Impl = 2131231004;
        public static final int Api26Impl = 2131231003;
        public static final int Cancellable = 2131231082;
        public static final int ComponentActivity = 2131231085;
        public static final int IconCompatParcelizer = 2131230804;
        public static final int RemoteActionCompatParcelizer = 2131230875;
        public static final int access$001 = 2131231118;
        public static final int addContentView = 2131231086;
        public static final int addMenuProvider = 2131231176;
        public static final int addOnContextAvailableListener = 2131231201;
        public static final int asBinder = 2131230789;
        public static final int asInterface = 2131230790;
        public static final int cancel = 2131231087;
        public static final int ensureViewModelStore = 2131231199;
        public static final int getActivityResultRegistry = 2131231200;
        public static final int getDefaultImpl = 2131230782;
        public static final int getDefaultViewModelProviderFactory = 2131231121;
        public static final int getLastCustomNonConfigurationInstance = 2131231225;
        public static final int getLifecycle = 2131231230;
        public static final int getOnBackPressedDispatcher = 2131231209;
        public static final int getSavedStateRegistry = 2131231207;
        public static final int getViewModelStore = 2131231226;
        public static final int initViewTreeOwners = 2131231120;
        public static final int invoke = 2131230983;
        public static final int isAttachedToWindow = 2131231000;
        public static final int onTransact = 2131230780;
        public static final int read = 2131230815;
        public static final int setDefaultImpl = 2131230783;
        public static final int setPipParamsSourceRectHint = 2131231083;
        public static final int viewModels = 2131230952;
        public static final int viewModels$default = 2131230975;
        public static final int write = 2131230816;

        private Activity() {
        }
    }

    /**
     * ActionBar shares names such as asBinder with other groups, so the KeySet.ActionBar qualifier
     * decides which value is read.
     */
    public static final class ActionBar {
        public static final int asBinder = 2131034705;
        public static final int asInterface = 2131034718;
        public static final int getDefaultImpl = 2131034704;
        public static final int setDefaultImpl = 2131034716;

        private ActionBar() {
        }
    }

    public static final class Application {
        public static final int ActivityViewModelLazyKt = 2131165343;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 2131165348;
        public static final int IconCompatParcelizer = 2131165346;
        public static final int RemoteActionCompatParcelizer = 2131165344;
        public static final int asBinder = 2131165340;
        public static final int asInterface = 2131165339;
        public static final int getDefaultImpl = 2131165337;
        public static final int invoke = 2131165347;
        public static final int onTransact = 2131165341;
        public static final int read = 2131165342;
        public static final int setDefaultImpl = 2131165338;
        public static final int write = 2131165345;

        private Application() {
        }
    }

    public static final class Fragment {
        public static final int IconCompatParcelizer = 2131756044;
        public static final int RemoteActionCompatParcelizer = 2131755771;
        public static final int asBinder = 2131755432;
        public static final int asInterface = 2131755434;
        public static final int getDefaultImpl = 2131755435;
        public static final int onTransact = 2131755436;
        public static final int setDefaultImpl = 2131755433;
        public static final int write = 2131755772;

        private Fragment() {
        }
    }

    /**
     * Dialog holds a single constant.
     */
    public static final class Dialog {
        public static final int getDefaultImpl = 2131296301;

        private Dialog() {
        }
    }

    public static final class FragmentManager {
        public static final int onTransact = 2131689628;

        private FragmentManager() {
        }
    }

    public static final class LoaderManager {
        public static final int asBinder = 2131427430;
        public static final int asInterface = 2131427431;
        public static final int getDefaultImpl = 2131427434;
        public static final int onTransact = 2131427433;
        public static final int read = 2131427435;
        public static final int setDefaultImpl = 2131427432;

        private LoaderManager() {
        }
    }

    /**
     * PendingIntent mixes small int fields, whose values run from 0 to 11 and repeat across
     * fields, with seven int arrays. Some array names match int fields of other groups:
     * StateListAnimator.read is an int, while PendingIntent.read is an array.
     */
    public static final class PendingIntent {
        public static final int ActivityViewModelLazyKt = 1;
        public static final int ActivityViewModelLazyKt$viewModels$1 = 4;
        public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 5;
        public static final int Api19Impl = 0;
        public static final int Cancellable = 0;
        public static final int ComponentActivity = 4;
        public static final int IconCompatParcelizer = 4;
        public static final int access$001 = 3;
        public static final int addContentView = 1;
        public static final int addMenuProvider = 6;
        public static final int addOnContextAvailableListener = 0;
        public static final int asBinder = 3;
        public static final int cancel = 2;
        public static final int ensureViewModelStore = 9;
        public static final int getActivityResultRegistry = 8;
        public static final int getDefaultImpl = 1;
        public static final int getDefaultViewModelProviderFactory = 7;
        public static final int getLastCustomNonConfigurationInstance = 2;
        public static final int getLifecycle = 1;
        public static final int getOnBackPressedDispatcher = 3;
        public static final int getSavedStateRegistry = 5;
        public static final int getViewModelStore = 4;
        public static final int initViewTreeOwners = 5;
        public static final int invoke = 2;
        public static final int _lambda$new$0$androidx_activity_ComponentActivity = 6;
        public static final int _lambda$new$1$androidx_activity_ComponentActivity = 0;
        public static final int onActivityResult = 1;
        public static final int onCreate = 3;
        public static final int onCreateOptionsMenu = 4;
        public static final int onOptionsItemSelected = 7;
        public static final int onRequestPermissionsResult = 10;
        public static final int onRetainCustomNonConfigurationInstance = 1;
        public static final int onRetainNonConfigurationInstance = 5;
        public static final int onSaveInstanceState = 0;
        public static final int onTransact = 0;
        public static final int peekAvailableContext = 11;
        public static final int registerForActivityResult = 9;
        public static final int removeMenuProvider = 8;
        public static final int reportFullyDrawn = 6;
        public static final int setDefaultImpl = 2;
        public static final int setPipParamsSourceRectHint = 1;
        public static final int startIntentSenderForResult = 2;
        public static final int viewModels = 3;
        public static final int viewModels$default = 6;
        public static final int write = 0;
        /**
         * Every array is in ascending order. Their lengths are 5, 2, 7, 7, 10, 12 and 2, in
         * declaration order. Each entry of 2130903086 and above also occurs in StateListAnimator,
         * except 2130903490 and 2130903582.
         */
        public static final int[] asInterface = {16843173, 16843551, 16844359, 2130903086, 2130903582};
        public static final int[] read = {2130903581, 2130903943};
        public static final int[] RemoteActionCompatParcelizer = {16842931, 2130903591, 2130903592, 2130903593, 2130903642, 2130903652, 2130903653};
        public static final int[] isAttachedToWindow = {2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490};
        public static final int[] Api26Impl = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903482, 2130903491, 2130903492, 2130903493, 2130904131};
        public static final int[] onBackPressed = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] invalidateMenu = {16843173, 16844052};

        private PendingIntent() {
        }
    }
}
