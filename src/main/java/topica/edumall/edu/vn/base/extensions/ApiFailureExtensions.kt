/*
 * Turns a failed resource state into user feedback: a snackbar, a toast or a plain message string,
 * plus a sign-in prompt for users who are not logged in. Fragment and activity entry points only
 * pick a view and hand it to handleFailure or handleFailureWithToast, and JvmName wrappers expose
 * them to Java. Every path checks the no-internet status code first, then prefers a
 * RequestException's title, then the exception's message, then its localized message, then a fixed
 * fallback text.
 */
package topica.edumall.edu.vn.base.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.common.AppErrorCodes
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.exception.RequestException
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity

fun <T> Fragment.handleApiFailureCases(resourceState: ResourceState.Failure<T>) {
    // requireView throws if the fragment has no view, so call this only while its view exists.
    this.requireView().handleApiFailureCases(resourceState)
}

fun <T> Activity.handleApiFailureCases(resourceState: ResourceState.Failure<T>) {
    // The content frame anchors the snackbar for an activity.
    val view = (this.findViewById<View>(android.R.id.content))
    view.handleApiFailureCases(resourceState)
}

fun <T> View.handleApiFailureCases(resourceState: ResourceState.Failure<T>) {
    handleFailure(this, resourceState)
}

fun <T> Fragment.handleApiFailureCasesWithToast(resourceState: ResourceState.Failure<T>) {
    handleFailureWithToast(this.requireView(), resourceState)
}

fun <T> Activity.handleApiFailureCasesWithToast(resourceState: ResourceState.Failure<T>) {
    // first child of the activity's content view
    val view = (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
    // The toast helper reads only this view's context.
    handleFailureWithToast(view, resourceState)
}

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.handleNotLoggedIn() {
    this.activity?.handleUserNotLoggedInCase()
}

fun Activity.handleNotLoggedIn() {
    this.handleUserNotLoggedInCase()
}

/**
 * Both wrappers share one JVM name and differ only in parameter type, so Java sees them as
 * overloads.
 */
@JvmName("handleApiFailureCasesOn")
fun <T> handleApiFailureCases(fragment: Fragment, resourceState: ResourceState.Failure<T>) = fragment.handleApiFailureCases(resourceState)

@JvmName("handleApiFailureCasesOn")
fun <T> handleApiFailureCases(activity: Activity, resourceState: ResourceState.Failure<T>) = activity.handleApiFailureCases(resourceState)

@JvmName("handleApiFailureCasesWithToastOn")
fun <T> handleApiFailureCasesWithToast(activity: Activity, resourceState: ResourceState.Failure<T>) = activity.handleApiFailureCasesWithToast(resourceState)

@JvmName("handleNotLoggedInOn")
fun handleNotLoggedIn(activity: Activity) = activity.handleNotLoggedIn()

/**
 * Builds a dialog whose sign-in button starts SignInActivity from this context; the cancel button
 * gets no action here.
 */
private fun Context.handleUserNotLoggedInCase() {
    val alertDialog = createAlertDialog(
        title = this.getString(R.string.please_login_to_use_feature),
        message = this.getString(R.string.not_logged_in_dialog_message),
        positiveButtonText = this.getString(R.string.sign_in),
        negativeButtonText = this.getString(R.string.cancel),
        positiveButtonAction = { this.startActivity(SignInActivity.newInstance(this)) }
    )
    alertDialog.show()
}

/**
 * Picks text the same way as the snackbar and toast helpers but returns it, using a literal
 * instead of the string resource for the offline case. Example: a RequestException with a null
 * title and message "Timeout" yields "Timeout".
 */
fun <T> ResourceState.Failure<T>.getErrorMessage(): String =
    if (this.statusCode == AppErrorCodes.NO_INTERNET_CONNECTION.statusCode)
        "No Internet Connection"
    else {
        when (this.exception is RequestException) {
            true -> (this.exception as RequestException).title
                ?: this.exception.message
                ?: this.exception.localizedMessage ?: "Something went wrong"
            else -> this.exception.message ?: this.exception.localizedMessage ?: "Something went wrong"
        }
    }

fun <T> handleFailureWithToast(requireView: View, resourceState: ResourceState.Failure<T>) {
    if (resourceState.statusCode == AppErrorCodes.NO_INTERNET_CONNECTION.statusCode) {
        // The offline text comes from a string resource, and every other text comes from the
        // exception.
        Toast.makeText(requireView.context, requireView.context.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
    } else {
        when (resourceState.exception is RequestException) {
            true -> Toast.makeText(requireView.context, (resourceState.exception as RequestException).title
                ?: resourceState.exception.message
                ?: resourceState.exception.localizedMessage ?: "Something went wrong", Toast.LENGTH_LONG).show()
            else -> Toast.makeText(requireView.context, resourceState.exception.message
                ?: resourceState.exception.localizedMessage ?: "Something went wrong", Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * The offline case gets a red, center-aligned snackbar, while the other cases keep the default
 * style.
 */
fun <T> handleFailure(view: View, resourceState: ResourceState.Failure<T>) {
    val snack = when {
        resourceState.statusCode == AppErrorCodes.NO_INTERNET_CONNECTION.statusCode ->
            Snackbar.make(view, view.context.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).apply {
                (this.view).setBackgroundColor(view.context.getColorFromRes(R.color.topica_red))
                (this.view.findViewById<View>(R.id.snackbar_text) as TextView).textAlignment =
                    View.TEXT_ALIGNMENT_CENTER
                show()
            }
        resourceState.exception is RequestException -> {
            Snackbar.make(
                view,
                (resourceState.exception as RequestException).title ?: resourceState.exception.message ?: resourceState.exception.localizedMessage ?: "Something went wrong",
                Snackbar.LENGTH_LONG
            )
        }
        else -> {
            Snackbar.make(view, resourceState.exception.message ?: resourceState.exception.localizedMessage ?: "Something went wrong", Snackbar.LENGTH_LONG)
        }

    }

    snack.show()
}
