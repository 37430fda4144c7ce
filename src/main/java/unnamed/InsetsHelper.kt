package unnamed

import android.app.Activity

/** The main activity's window insets helper; it holds the activity whose window it serves. */
class InsetsHelper(val activity: Activity)
