package o

import android.os.Bundle

/** Adds its fields to the data of an event with the given code; true when it handled the event. */
interface BundleFiller {
    fun fillBundle(code: Int, bundle: Bundle): Boolean
}
