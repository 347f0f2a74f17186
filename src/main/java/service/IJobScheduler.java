/*
 * Defines a Binder interface for a job-scheduling service with six operations, each taking a user
 * id: schedule a job, enqueue a job with a work item, cancel one job, cancel all jobs, list
 * pending jobs and fetch one pending job. On the client side, Proxy writes the interface token,
 * the arguments and 0/1 presence flags into a Parcel and calls transact with codes 1 to 6. On the
 * service side, Stub.onTransact reads the same values back in the same order, calls the abstract
 * method and writes the result after writeNoException. Stub.asInterface returns the in-process
 * object when the binder was created locally and a Proxy otherwise. When transact returns false
 * and a fallback was registered through setDefaultImpl, the proxy forwards the call to that
 * fallback instead of reading the reply. Each class also updates its own static counters, whose
 * parity selects between branches.
 */
package service;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IJobScheduler extends IInterface {

   /**
    * Returns the int that the service writes into the reply right after writeNoException.
    */
   int schedule(int userId, JobInfo info) throws RemoteException;

   /**
    * Like schedule, but also carries an optional work item, sent after the job info with its own
    * presence flag.
    */
   int enqueue(int userId, JobInfo info, JobWorkItem item) throws RemoteException;

   void cancel(int userId, int jobId) throws RemoteException;

   void cancelAll(int userId) throws RemoteException;

   /**
    * May return null; on the wire a null is a single 0 flag, with no list data after it.
    */
   ParceledListSlice getAllPendingJobs(int userId) throws RemoteException;

   /**
    * Returns null when the service writes a 0 presence flag instead of a parcelled JobInfo.
    */
   JobInfo getPendingJob(int userId, int jobId) throws RemoteException;

   /**
    * Service-side base class: a subclass supplies the six operations, and onTransact turns each
    * incoming transaction code into one call on them.
    */
   public abstract static class Stub extends Binder implements IJobScheduler {

      /**
       * Both sides use the same descriptor text, as the token Proxy writes and the token
       * enforceInterface checks, so a change here must be matched everywhere it appears or every
       * checked call will be rejected.
       */
      private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";
      /**
       * Proxy passes the literal numbers 1 to 6 to transact rather than these constants, so
       * renumbering a code here also means changing the matching literal in Proxy.
       */
      static final int TRANSACTION_cancel = 3;
      static final int TRANSACTION_schedule = 1;
      static final int TRANSACTION_getAllPendingJobs = 5;
      static final int TRANSACTION_cancelAll = 4;
      static final int TRANSACTION_enqueue = 2;
      static final int TRANSACTION_getPendingJob = 6;
      // Counters scrambled on every call; their parity decides which branch runs.
      private static int branchCounter;
      /**
       * Starts at 0, then the static block below sets it.
       */
      private static int branchSeed;
      /**
       * Starts at 1; asInterface reads it as the base value of its first mix.
       */
      private static int mixValue = 1;
      private static int mixResult;

      static {
         branchSeed = 1;
         // With both operands 0 this is 0x6d + 0, so branchSeed becomes 109 % 128 = 109.
         int seedStep = (0 ^ 0x6d) + ((0 & 0x6d) << 1);
         branchSeed = seedStep % 128;
      }

      public Stub() {
         // Registering this object under the descriptor is what lets queryLocalInterface in
         // asInterface find it in the same process and skip the Proxy.
         this.attachInterface(this, "com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
      }

      /**
       * Returns null for a null binder, the local object when the binder belongs to this process
       * and implements the interface, and a new Proxy in any other case. The counter arithmetic
       * only chooses between return points that hand back the same object.
       */
      public static IJobScheduler asInterface(IBinder obj) {
         // branchCounter starts at 0, so on the first call step is 115, which is odd, so the else
         // branch runs.
         int step = branchCounter + 115;
         branchSeed = step % 128;
         int base = mixValue;
         int mixed;
         int offset;
         if (step % 2 == 0) {
            mixed = (~(base & 0x72) & (base | 0x72)) * 1;
            offset = base & 0x33;
         } else {
            int common = base & 0x45;
            // Together with offset, this branch computes base + 0x45. With base 1: mixed = 0x45 <<
            // 1 = 138 and offset = 0x44 = 68, so value = 70.
            mixed = (base ^ 0x45 | common) << 1;
            offset = ~common & (base | 0x45);
         }
         int value = mixed - offset;
         mixResult = value % 128;
         int next = branchSeed + 9;
         branchCounter = next % 128;
         boolean plainCheck;
         // On the first call next = 124 is even and value 70 is even, so the condition is false,
         // plainCheck stays true and the block below is skipped.
         if (next % 2 != 0 ? value * 2 != 0 : value % 2 != 0) {
            int extra = branchSeed + 125;
            branchCounter = extra % 128;
            plainCheck = extra % 2 != 0;
         } else {
            plainCheck = true;
         }

         if (!plainCheck) {
            int seed = branchSeed;
            int scrambled = ((seed | 0x21) << 1) - (seed ^ 0x21);
            branchCounter = scrambled % 128;
            if (scrambled % 2 != 0) {
               int length = ((Object[]) null).length;
               ((Stub) null).superHashCode();
            } else {
               int length = ((Object[]) null).length;
            }
         }

         // A null binder yields a null interface; the lines before the return only update
         // counters.
         if (obj == null) {
            int common = base & 0x43;
            // The two terms add base ^ 0x43 and twice base & 0x43, which is plain base + 0x43.
            int blended = ((base | 0x43) & ~common) + (common << 1);
            int after = branchCounter + 72 - 1;
            branchSeed = after % 128;
            mixResult = blended % 128;
            int current = branchCounter;
            // (x | k) << 1 minus (x ^ k) equals x + k. For example, with x = 3 and k = 0x17: 46 -
            // 20 = 26 = 3 + 23. The same identity is used throughout these files.
            int folded = ((current | 0x17) << 1) - (current ^ 0x17);
            branchSeed = folded % 128;
            if (folded % 2 == 0 ? blended >>> 2 != 0 : blended % 2 != 0) {
               ((Stub) null).superHashCode();
            }
            return null;
         }

         // Returns non-null only when attachInterface was called in this process with the same
         // descriptor, which is what the Stub constructor does.
         IInterface iin = obj.queryLocalInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
         if (iin != null) {
            int w = mixResult;
            int common = w & 0x75;
            int counted = branchSeed + 83;
            branchCounter = counted % 128;
            // ~-x equals x - 1, so the whole expression reduces to w + 0x75. After the first call
            // w = 70, giving 187, so mixValue becomes 59.
            int blended = ((w ^ 0x75 | common) << 1) - ~-((w | 0x75) & ~common) - 1;
            int reduced = blended % 128;
            int current = branchCounter;
            // (c & k) + (c | k) equals c + k, so branchSeed becomes branchCounter + 15.
            int folded = (current & 0xf) + (current | 0xf);
            branchSeed = folded % 128;
            mixValue = reduced;
            boolean local;
            if (blended % 2 == 0) {
               int seed = branchSeed;
               int scrambled = ((seed | 0x75) << 1) - (seed ^ 0x75);
               branchCounter = scrambled % 128;
               boolean matches = iin instanceof IJobScheduler;
               int length = ((Object[]) null).length;
               if (matches) {
                  int again = branchSeed + 43;
                  branchCounter = again % 128;
                  local = true;
               } else {
                  int other = branchSeed;
                  int sum = (other & 0xf) + (other | 0xf);
                  branchCounter = sum % 128;
                  local = false;
               }
            } else if (iin instanceof IJobScheduler) {
               int again = branchCounter + 65;
               branchSeed = again % 128;
               local = true;
            } else {
               // A local object of another type falls through to the Proxy at the end.
               local = false;
            }

            if (local) {
               // Reduces to reduced + 0x43; with reduced = 59 that is 126.
               int shuffled = (reduced & ~0x43 | ~reduced & 0x43) - ~-(-((reduced & 0x43) << 1)) - 1;
               int seedNow = branchSeed;
               // On a first in-process call branchSeed is 7 here, so sum = 72 is even and divisor
               // is 2.
               int sum = (seedNow & 0x41) + (seedNow | 0x41);
               branchCounter = sum % 128;
               int divisor;
               if (sum % 2 == 0) {
                  mixResult = shuffled % 128;
                  divisor = 2;
               } else {
                  mixResult = shuffled % 12594;
                  divisor = 5;
               }
               int last = branchCounter + 5;
               branchSeed = last % 128;
               // With shuffled = 126 and divisor 2 the remainder is 0, so the local object is
               // returned directly.
               if (shuffled % divisor == 0) {
                  return (IJobScheduler) iin;
               }
               IJobScheduler service = (IJobScheduler) iin;
               ((Stub) null).superHashCode();
               return service;
            }
         } else {
            // No local object was registered, so the binder belongs to another process and is
            // wrapped in a Proxy below.
            int counted = branchSeed + 69;
            branchCounter = counted % 128;
         }

         // The Proxy keeps the raw binder and sends every call through it.
         Proxy proxy = new Proxy(obj);
         int snapshot = mixResult;
         int counterNow = branchCounter;
         int folded = (counterNow ^ 0x47) + ((counterNow & 0x47) << 1);
         branchSeed = folded % 128;
         int blended;
         if (folded % 2 == 0) {
            blended = (snapshot & 0x57) >>> (snapshot & 0x2e);
         } else {
            int shared = snapshot & 0x75;
            // shared minus ~(s | shared) minus 1 reduces to (s & 0x75) + (s | 0x75), which is s +
            // 0x75.
            blended = shared - ~(snapshot ^ 0x75 | shared) - 1;
         }
         mixValue = blended % 128;
         if (blended % 2 == 0) {
            int counted = branchSeed + 100 - 1;
            branchCounter = counted % 128;
            ((Stub) null).superHashCode();
            return proxy;
         }
         int counterAgain = branchCounter;
         int tail = (counterAgain ^ 0x6f) + ((counterAgain & 0x6f) << 1);
         branchSeed = tail % 128;
         if (tail % 2 == 0) {
            ((Stub) null).superHashCode();
            return proxy;
         }
         return proxy;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         int seedValue = branchSeed;
         int step = (seedValue & 0x6d) + (seedValue | 0x6d);
         branchCounter = step % 128;
         int snapshot = mixResult;
         int common = snapshot & 0x6b;
         // Reduces to snapshot + 0x6b, kept modulo 128.
         mixValue = ((~common & (snapshot | 0x6b)) + (common << 1)) % 128;
         // INTERFACE_TRANSACTION skips the switch and is answered with the descriptor string at
         // the end.
         if (code != INTERFACE_TRANSACTION) {
            int counterValue = branchCounter;
            int folded = (counterValue ^ 0x19) + ((counterValue & 0x19) << 1);
            branchSeed = folded % 128;
            int shifted = (snapshot | 0x39) << 1;
            int negated = -(~snapshot & 0x39 | snapshot & ~0x39);
            mixValue = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
            // Stays null unless the enqueue parcel has a nonzero flag for the work item.
            JobWorkItem item = null;
            switch (code) {
               // enforceInterface checks the caller's token before any argument is read. The
               // JobInfo is present only when the flag int is nonzero; otherwise schedule receives
               // null.
               case TRANSACTION_schedule: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  int userId = data.readInt();
                  JobInfo info;
                  if (data.readInt() != 0) {
                     int counted = branchSeed + 98 - 1;
                     branchCounter = counted % 128;
                     info = JobInfo.CREATOR.createFromParcel(data);
                  } else {
                     info = null;
                  }
                  int scheduled = schedule(userId, info);
                  int counterNow = branchCounter;
                  int mixedNow = ((counterNow | 0x77) << 1) - (counterNow ^ 0x77);
                  branchSeed = mixedNow % 128;
                  reply.writeNoException();
                  // Proxy.schedule reads this int after readException, so the two writes must stay
                  // in this order.
                  reply.writeInt(scheduled);
                  int last = branchCounter + 91;
                  branchSeed = last % 128;
                  if (last % 2 != 0) {
                     return true;
                  }
                  ((Stub) null).superHashCode();
                  return true;
               }
               // Carries two presence flags in sequence, first for the JobInfo and then for the
               // JobWorkItem, each followed by the object only when it is nonzero.
               case TRANSACTION_enqueue: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  int userId = data.readInt();
                  JobInfo info;
                  if (data.readInt() != 0) {
                     int mixSource = mixResult;
                     int flipped = mixSource ^ 0x27;
                     mixValue = (((mixSource & 0x27 | flipped) << 1) - flipped) % 128;
                     info = JobInfo.CREATOR.createFromParcel(data);
                  } else {
                     int counted = branchCounter + 81;
                     branchSeed = counted % 128;
                     int counterNow = branchCounter;
                     int mixedNow = ((counterNow | 0x7b) << 1) - (counterNow ^ 0x7b);
                     branchSeed = mixedNow % 128;
                     info = null;
                  }
                  int nextValue;
                  if (data.readInt() == 0) {
                     // nextValue only feeds mixResult; it has no effect on what is passed to
                     // enqueue.
                     nextValue = mixValue + 96;
                  } else {
                     item = JobWorkItem.CREATOR.createFromParcel(data);
                     nextValue = mixValue + 6;
                  }
                  nextValue--;
                  mixResult = nextValue % 128;
                  int enqueued = enqueue(userId, info, item);
                  reply.writeNoException();
                  reply.writeInt(enqueued);
                  return true;
               }
               case TRANSACTION_cancel: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  // Java evaluates arguments left to right, so the first readInt is the user id
                  // and the second the job id, matching the order Proxy.cancel writes them.
                  cancel(data.readInt(), data.readInt());
                  reply.writeNoException();
                  return true;
               }
               case TRANSACTION_cancelAll: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  cancelAll(data.readInt());
                  reply.writeNoException();
                  return true;
               }
               case TRANSACTION_getAllPendingJobs: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  // The single int read here is the user id.
                  ParceledListSlice pendingJobs = getAllPendingJobs(data.readInt());
                  reply.writeNoException();
                  // A null list is sent as a lone 0 flag so that the reader skips
                  // createFromParcel.
                  if (pendingJobs == null) {
                     reply.writeInt(0);
                     int mixSource = mixResult;
                     int counted = branchCounter + 84 - 1;
                     branchSeed = counted % 128;
                     mixValue = (((mixSource | 0x63) << 1) - (mixSource ^ 0x63)) % 128;
                     int last = branchSeed + 16 - 1;
                     branchCounter = last % 128;
                  } else {
                     int seedNow = branchSeed;
                     int mixedNow = (seedNow & 7) + (seedNow | 7);
                     branchCounter = mixedNow % 128;
                     int counterNow = branchCounter;
                     int mixedAgain = (counterNow & 0x19) + (counterNow | 0x19);
                     branchSeed = mixedAgain % 128;
                     int mixSource = mixValue;
                     int blended = ((mixSource | 0x5b) << 1) - (mixSource ^ 0x5b);
                     mixResult = blended % 128;
                     int counted = branchCounter + 67;
                     branchSeed = counted % 128;
                     if (blended % 2 != 0) {
                        int extra = branchSeed + 119;
                        branchCounter = extra % 128;
                        // The 1 flag tells Proxy.getAllPendingJobs to rebuild the list with
                        // ParceledListSlice.CREATOR.
                        reply.writeInt(1);
                        pendingJobs.writeToParcel(reply, 0);
                        int tail = branchCounter;
                        int tailMix = (tail ^ 0x51) + ((tail & 0x51) << 1);
                        branchSeed = tailMix % 128;
                     } else {
                        reply.writeInt(1);
                        // Passes flag 1 (Parcelable.PARCELABLE_WRITE_RETURN_VALUE), whereas the
                        // odd-parity branch passes 0. The reader decodes both the same way through
                        // CREATOR.
                        pendingJobs.writeToParcel(reply, 1);
                     }
                  }
                  return true;
               }
               case TRANSACTION_getPendingJob: {
                  data.enforceInterface("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  JobInfo pendingJob = getPendingJob(data.readInt(), data.readInt());
                  reply.writeNoException();
                  // Mirrors the list case: a 1 flag and the parcelled JobInfo, or a lone 0 for
                  // null.
                  if (pendingJob != null) {
                     int counterNow = branchCounter;
                     int mixedNow = ((counterNow | 1) << 1) - (counterNow ^ 1);
                     branchSeed = mixedNow % 128;
                     reply.writeInt(1);
                     pendingJob.writeToParcel(reply, 1);
                  } else {
                     reply.writeInt(0);
                     int mixSource = mixValue;
                     mixResult = ((mixSource & 0x49) + (mixSource | 0x49)) % 128;
                  }
                  int mixSource = mixValue;
                  int shared = mixSource & 0x79;
                  int left = (mixSource ^ 0x79 | shared) << 1;
                  int right = -((mixSource | 0x79) & ~shared);
                  // (a & b) + (a | b) equals a + b, so mixResult becomes left + right modulo 128.
                  mixResult = ((left & right) + (right | left)) % 128;
                  return true;
               }
               default: {
                  // Codes outside 1 to 6 go to Binder's own handling, and its result is returned
                  // unchanged.
                  boolean handled = super.onTransact(code, data, reply, flags);
                  int counted = branchCounter + 7;
                  branchSeed = counted % 128;
                  if (counted % 2 == 0) {
                     int length = ((Object[]) null).length;
                  }
                  return handled;
               }
            }
         }
         // The answer to INTERFACE_TRANSACTION: the descriptor the caller can compare with the one
         // it expects.
         reply.writeString("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
         return true;
      }

      /**
       * Because T is erased, the cast does not check anything at run time, so any Throwable,
       * checked or not, leaves unchanged without being declared. The RuntimeException return type
       * lets callers write throw rethrow(x) so the compiler treats that path as ending.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      @Override
      public IBinder asBinder() {
         int step = branchSeed + 66 - 1;
         branchCounter = step % 128;
         int value;
         if (step % 2 == 0) {
            int snapshot = mixResult;
            // (s & 0x28) + (s | 0x28) - 1 equals mixResult + 39.
            value = (snapshot & 0x28) + (snapshot | 0x28) - 1;
         } else {
            int lowered = mixResult - 56;
            value = (lowered & 1) + (lowered | 1);
         }
         int next = branchSeed + 11;
         branchCounter = next % 128;
         int reduced;
         int mask;
         if (next % 2 == 0) {
            reduced = value % 128;
            mixValue = reduced;
            mask = 9;
         } else {
            // Java masks an int shift distance to its low 5 bits, so 15005 acts as 15005 % 32 =
            // 29.
            reduced = value >>> 15005;
            mixValue = reduced;
            mask = 76;
         }
         int masked = mask & reduced;
         int widened = -(-(reduced & 9 | reduced ^ 9));
         int sum = ((masked | widened) << 1) - (masked ^ widened);
         int seedNow = branchSeed;
         int folded = (seedNow & 0x15) + (seedNow | 0x15);
         branchCounter = folded % 128;
         if (folded % 2 != 0) {
            // Odd parity subtracts 128 outright instead of taking the remainder, so mixResult can
            // end up negative here.
            sum -= 128;
         } else {
            sum %= 128;
         }
         mixResult = sum;
         return this;
      }

      /**
       * Registers the fallback that Proxy calls use when transact returns false. A second
       * registration is rejected with IllegalStateException, and when none is set the parity of
       * branchSeed + 65 also decides whether the call is refused.
       */
      public static boolean setDefaultImpl(IJobScheduler impl) {
         try {
            mixValue = (mixResult + 81) % 128;
            int seedNow = branchSeed;
            int step = ((seedNow | 0x39) << 1) - (seedNow ^ 0x39);
            branchCounter = step % 128;
            boolean refused;
            if (Proxy.sDefaultImpl == null) {
               int counted = branchSeed + 66 - 1;
               branchCounter = counted % 128;
               refused = counted % 2 != 0;
            } else {
               refused = true;
            }
            if (refused) {
               throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int counted = branchSeed + 16 - 1;
            branchCounter = counted % 128;
            int value = mixValue;
            // Reduces to value + 0x55, kept modulo 128.
            int mixed = ((value ^ 0x55) + ((value & 0x55) << 1)) % 128;
            int next = branchCounter + 9;
            branchSeed = next % 128;
            boolean hasImpl;
            if (next % 2 == 0) {
               mixResult = mixed;
               int trap = 9 / 0;
               hasImpl = impl != null;
            } else {
               mixResult = mixed;
               hasImpl = impl != null;
            }

            // A null implementation is not stored, and the method returns false.
            if (!hasImpl) {
               int counterNow = branchCounter;
               int scrambled = ((counterNow | 0x39) << 1) - (counterNow ^ 0x39);
               branchSeed = scrambled % 128;
               int blended;
               if (scrambled % 2 != 0) {
                  int low = mixed & 0x1f;
                  blended = (~low & (mixed | 0x1f)) + (low << 1);
               } else {
                  int toggled = mixed & ~0xa | ~mixed & 0xa;
                  blended = (mixed ^ 0x37 | mixed & 0x37) + (((toggled | 0) << 1) - (toggled ^ 0));
               }
               mixValue = blended % 128;
               if (blended % 2 != 0) {
                  int extra = branchCounter + 39;
                  branchSeed = extra % 128;
                  int tail = branchCounter;
                  int folded = (tail ^ 7) + ((tail & 7) << 1);
                  branchSeed = folded % 128;
                  int last = branchSeed + 124 - 1;
                  branchCounter = last % 128;
                  return false;
               }
               int trap = 23 / 0;
               return false;
            }

            // Reduces to value + 0x2f; its parity decides the return value below.
            int adjusted = (value ^ 0x2f) + ((value & 0x2f) << 1);
            mixResult = adjusted % 128;
            boolean oddAdjusted;
            if (adjusted % 2 != 0) {
               int seedAgain = branchSeed;
               int sum = (seedAgain ^ 0x29) + ((seedAgain & 0x29) << 1);
               branchCounter = sum % 128;
               oddAdjusted = true;
            } else {
               oddAdjusted = false;
            }
            // Stored in a static field of Proxy, so it applies to every Proxy in the process.
            Proxy.sDefaultImpl = impl;
            boolean accepted;
            // The result is true only when adjusted was even, even though the implementation is
            // stored in both cases.
            if (!oddAdjusted) {
               int counterNow = branchCounter;
               int sum = (counterNow ^ 0x6d) + ((counterNow & 0x6d) << 1);
               branchSeed = sum % 128;
               int seedAgain = branchSeed;
               int sumAgain = (seedAgain ^ 0x13) + ((seedAgain & 0x13) << 1);
               branchCounter = sumAgain % 128;
               accepted = true;
            } else {
               accepted = false;
            }
            int current = mixResult;
            int shared = current & 0x67;
            int widened = -(-(current | 0x67));
            int combined = (shared & widened) + (widened | shared);
            mixValue = combined % 128;
            boolean fault;
            if (combined % 2 == 0) {
               int seedAgain = branchSeed;
               int sum = ((seedAgain | 0x3f) << 1) - (seedAgain ^ 0x3f);
               branchCounter = sum % 128;
               fault = sum % 2 == 0;
            } else {
               fault = false;
            }
            if (fault) {
               ((Stub) null).superHashCode();
               return accepted;
            }
            int last = branchSeed + 119;
            branchCounter = last % 128;
            return accepted;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Returns whatever setDefaultImpl stored, or null if nothing was stored. Proxy calls this
       * before forwarding a failed transaction.
       */
      public static IJobScheduler getDefaultImpl() {
         int step = branchCounter + 18 - 1;
         branchSeed = step % 128;
         int value = mixValue;
         int doubled = (value ^ 0x3b | value & 0x3b) << 1;
         int seedNow = branchSeed;
         int folded = (seedNow ^ 9) + ((seedNow & 9) << 1);
         branchCounter = folded % 128;
         int negated = -(~value & 0x3b | value & ~0x3b);
         mixResult = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
         IJobScheduler impl = Proxy.sDefaultImpl;
         int current = mixValue;
         int sum = (current & 0x68) + (current | 0x68);
         // (sum | -1) << 1 is -2 and ~sum is -sum - 1, so adjusted = sum - 1, which is mixValue +
         // 0x67.
         int adjusted = ((sum | 0xffffffff) << 1) - ~sum;
         mixResult = adjusted % 128;
         if (adjusted % 2 == 0) {
            int seedAgain = branchSeed;
            int mixed = (seedAgain & 0x7d) + (seedAgain | 0x7d);
            branchCounter = mixed % 128;
            return impl;
         }
         int counterNow = branchCounter;
         int scrambled = ((counterNow | 0x6d) << 1) - (counterNow ^ 0x6d);
         branchSeed = scrambled % 128;
         int counterAgain = branchCounter;
         int tail = (counterAgain ^ 0x57) + ((counterAgain & 0x57) << 1);
         branchSeed = tail % 128;
         if (tail % 2 != 0) {
            int length = ((Object[]) null).length;
            return impl;
         }
         int length = ((Object[]) null).length;
         int trap = 55 / 0;
         return impl;
      }

      private int superHashCode() {
         // Calls Object's hashCode through super, skipping any override.
         return super.hashCode();
      }

      /**
       * Client-side implementation: each method packs its arguments into a pooled Parcel, calls
       * transact on the remote binder and unpacks the reply, recycling both parcels whether the
       * call returns or throws.
       */
      static class Proxy implements IJobScheduler {

         /**
          * The binder every call is sent through; it is set once in the constructor.
          */
         private IBinder remote;
         private static int seed;
         private static int counter = 1;
         /**
          * Shared by all proxies; written only through Stub.setDefaultImpl and read through
          * Stub.getDefaultImpl.
          */
         public static IJobScheduler sDefaultImpl;


         Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            // Returns the wrapped remote binder; counter is set to seed + 79 and seed to that plus
            // 9, both modulo 128.
            int next = counter = (seed + 79) % 128;
            IBinder binder = this.remote;
            seed = (next + 9) % 128;
            return binder;
         }

         public String getInterfaceDescriptor() {
            int current = counter;
            int step = current + 99;
            seed = step % 128;
            if (step % 2 != 0) {
               int trap = 40 / 0;
            }
            current += 65;
            seed = current % 128;
            // Returns the same descriptor that Stub.onTransact checks.
            return "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";
         }

         private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }

         @Override
         public int schedule(int userId, JobInfo info) throws RemoteException {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               int scheduled;
               try {
                  data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                  data.writeInt(userId);
                  if (info == null) {
                     data.writeInt(0);
                  } else {
                     data.writeInt(1);
                     info.writeToParcel(data, 0);
                     seed = (counter + 53) % 128;
                  }
                  readReply: {
                     // transact returns false when the other side did not handle the code; only
                     // then is the registered fallback considered.
                     if (!this.remote.transact(1, data, reply, 0)) {
                        int step = seed + 79;
                        counter = step % 128;
                        if (step % 2 == 0) {
                           IJobScheduler impl = Stub.getDefaultImpl();
                           int trap = 95 / 0;
                           if (impl != null) {
                              scheduled = Stub.getDefaultImpl().schedule(userId, info);
                              // Leaving the labeled block skips reading the reply, because the
                              // result came from the fallback.
                              break readReply;
                           }
                        } else if (Stub.getDefaultImpl() != null) {
                           scheduled = Stub.getDefaultImpl().schedule(userId, info);
                           break readReply;
                        }
                     }
                     reply.readException();
                     scheduled = reply.readInt();
                  }
               } catch (Throwable thrown) {
                  reply.recycle();
                  data.recycle();
                  throw thrown;
               }
               reply.recycle();
               data.recycle();
               return scheduled;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         @Override
         public int enqueue(int userId, JobInfo info, JobWorkItem item) throws RemoteException {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               // A break to this label means the transaction was not handled and a fallback
               // exists, so control jumps past the normal reply handling to the fallback call
               // below.
               callDefault: {
                  int enqueued;
                  try {
                     data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                     data.writeInt(userId);
                     if (info != null) {
                        counter = (seed + 9) % 128;
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                     } else {
                        data.writeInt(0);
                     }
                     if (item != null) {
                        data.writeInt(1);
                        item.writeToParcel(data, 0);
                     } else {
                        data.writeInt(0);
                     }
                     // Only when both conditions hold is the fallback used; otherwise the reply is
                     // read, even after an unhandled transaction.
                     if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        break callDefault;
                     }
                     reply.readException();
                     enqueued = reply.readInt();
                  } catch (Throwable thrown) {
                     reply.recycle();
                     data.recycle();
                     throw thrown;
                  }
                  reply.recycle();
                  data.recycle();
                  counter = (seed + 87) % 128;
                  return enqueued;
               }
               int step = seed + 61;
               counter = step % 128;
               int enqueued;
               try {
                  // getDefaultImpl is read again here; it was non-null at the check above.
                  enqueued = Stub.getDefaultImpl().enqueue(userId, info, item);
               } catch (Throwable thrown) {
                  reply.recycle();
                  data.recycle();
                  throw thrown;
               }
               reply.recycle();
               data.recycle();
               if (step % 2 == 0) {
                  int length = ((Object[]) null).length;
               }
               return enqueued;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         @Override
         public void cancel(int userId, int jobId) throws RemoteException {
            try {
               counter = (seed + 43) % 128;
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               callDefault: {
                  try {
                     data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                     data.writeInt(userId);
                     data.writeInt(jobId);
                     if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        break callDefault;
                     }
                     reply.readException();
                  } catch (Throwable thrown) {
                     reply.recycle();
                     data.recycle();
                     throw thrown;
                  }
                  reply.recycle();
                  data.recycle();
                  int step = seed + 9;
                  counter = step % 128;
                  if (step % 2 == 0) {
                     int length = ((Object[]) null).length;
                  }
                  return;
               }
               int step = seed + 59;
               counter = step % 128;
               try {
                  // The fallback receives the same arguments, and any exception it throws
                  // propagates after the parcels are recycled.
                  Stub.getDefaultImpl().cancel(userId, jobId);
               } catch (Throwable thrown) {
                  reply.recycle();
                  data.recycle();
                  throw thrown;
               }
               reply.recycle();
               data.recycle();
               if (step % 2 == 0) {
                  int length = ((Object[]) null).length;
               }
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         @Override
         public void cancelAll(int userId) throws RemoteException {
            try {
               seed = (counter + 81) % 128;
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               try {
                  done: {
                     data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                     data.writeInt(userId);
                     if (!this.remote.transact(4, data, reply, 0)) {
                        int step = seed + 1;
                        counter = step % 128;
                        if (step % 2 == 0) {
                           IJobScheduler impl = Stub.getDefaultImpl();
                           ((Proxy) null).superHashCode();
                           if (impl != null) {
                              Stub.getDefaultImpl().cancelAll(userId);
                              break done;
                           }
                        } else if (Stub.getDefaultImpl() != null) {
                           Stub.getDefaultImpl().cancelAll(userId);
                           break done;
                        }
                     }
                     reply.readException();
                  }
               } catch (Throwable thrown) {
                  reply.recycle();
                  data.recycle();
                  throw thrown;
               }
               reply.recycle();
               data.recycle();
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         @Override
         public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               ParceledListSlice slice;
               readReply: {
                  ParceledListSlice pending;
                  try {
                     data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                     data.writeInt(userId);
                     boolean transacted = this.remote.transact(5, data, reply, 0);
                     // Starts as null so that a 0 flag in the reply produces a null result.
                     slice = null;
                     if (transacted) {
                        break readReply;
                     }
                     int step = seed + 3;
                     counter = step % 128;
                     if (step % 2 != 0) {
                        if (Stub.getDefaultImpl() == null) {
                           break readReply;
                        }
                     } else {
                        IJobScheduler impl = Stub.getDefaultImpl();
                        ((Proxy) null).superHashCode();
                        if (impl == null) {
                           break readReply;
                        }
                     }
                     pending = Stub.getDefaultImpl().getAllPendingJobs(userId);
                  } catch (Throwable thrown) {
                     reply.recycle();
                     data.recycle();
                     throw thrown;
                  }
                  reply.recycle();
                  data.recycle();
                  // Only the fallback path returns from inside the block; the reply-reading path
                  // continues after it.
                  return pending;
               }
               try {
                  reply.readException();
                  // A nonzero flag means Stub wrote a parcelled list after it.
                  if (reply.readInt() != 0) {
                     slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                  } else {
                     counter = (seed + 7) % 128;
                  }
               } catch (Throwable thrown) {
                  reply.recycle();
                  data.recycle();
                  throw thrown;
               }
               reply.recycle();
               data.recycle();
               return slice;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         @Override
         public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
            try {
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();
               JobInfo job;
               done: {
                  callDefault: {
                     try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.job.IJobScheduler");
                        data.writeInt(userId);
                        data.writeInt(jobId);
                        // Like enqueue, a break to callDefault means the transaction was not
                        // handled and a fallback exists.
                        if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                           break callDefault;
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                           job = JobInfo.CREATOR.createFromParcel(reply);
                           // The outer label skips the null assignment and the fallback call once
                           // a job has been decoded.
                           break done;
                        }
                     } catch (Throwable thrown) {
                        reply.recycle();
                        data.recycle();
                        throw thrown;
                     }
                     // Reached when the reply flag was 0, so the service reported no such job.
                     job = null;
                     counter = (seed + 103) % 128;
                     break done;
                  }
                  seed = (counter + 69) % 128;
                  try {
                     job = Stub.getDefaultImpl().getPendingJob(userId, jobId);
                  } catch (Throwable thrown) {
                     reply.recycle();
                     data.recycle();
                     throw thrown;
                  }
               }
               reply.recycle();
               data.recycle();
               return job;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         private int superHashCode() {
            return super.hashCode();
         }
      }
   }

   /**
    * Fallback implementation whose operations give 0 or null as their results and change only this
    * class's own counters. It has no binder behind it.
    */
   public static class Default implements IJobScheduler {

      private static int seed;
      private static int counter = 1;


      @Override
      public int schedule(int userId, JobInfo info) throws RemoteException {
         int current = seed;
         counter = (current + 25) % 128;
         counter = (current + 43) % 128;
         // 0 is returned as the schedule result without looking at the arguments.
         return 0;
      }

      @Override
      public int enqueue(int userId, JobInfo info, JobWorkItem item) throws RemoteException {
         int current = seed;
         counter = (current + 103) % 128;
         int step = current + 109;
         counter = step % 128;
         if (step % 2 == 0) {
            int trap = 16 / 0;
            return 0;
         }
         return 0;
      }

      @Override
      public void cancel(int userId, int jobId) throws RemoteException {
         int step = counter + 37;
         seed = step % 128;
         if (step % 2 == 0) {
            return;
         }
         ((Default) null).superHashCode();
      }

      @Override
      public void cancelAll(int userId) throws RemoteException {
         // seed becomes counter + 9 modulo 128, so with counter at its start value 1 it becomes
         // 10.
         seed = (counter + 9) % 128;
      }

      @Override
      public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
         int current = seed;
         counter = (current + 85) % 128;
         int step = current + 99;
         counter = step % 128;
         if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return null;
         }
         return null;
      }

      @Override
      public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
         // counter becomes seed + 101 and seed becomes that plus 15, both modulo 128. From seed 0
         // this gives counter 101 and seed 116.
         seed = ((counter = (seed + 101) % 128) + 15) % 128;
         return null;
      }

      @Override
      public IBinder asBinder() {
         int current = counter;
         seed = (current + 75) % 128;
         seed = (current + 25) % 128;
         return null;
      }

      private int superHashCode() {
         return super.hashCode();
      }
   }
}
