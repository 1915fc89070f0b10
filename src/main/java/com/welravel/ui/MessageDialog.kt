package com.welravel.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

/**
 * Custom AlertDialog that uses the popover dialog style
 *
 * Only the texts that are not empty are shown
 *
 * @param context Context
 * @param isCancelable Boolean default true - set if back button should dismiss the dialog
 * @param titleText String optional text for the dialog title
 * @param bodyText String optional text for the dialog message
 * @param topButtonText String optional text for the dialog first button
 * @param topButtonListener View.OnClickListener optional top button click listener
 * @param middleButtonText String optional text for the dialog second button
 * @param secondButtonListener View.OnClickListener optional second button click listener
 * @param bottomButtonText String optional text for the dialog third button
 * @param bottomButtonListener View.OnClickListener optional third button click listener
 * @param dialogDismissListener () -> Unit: optional listener for when the dialog is cancelled

 */
class MessageDialog(context: Context,
                    private val isCancelable: Boolean = true,
                    private val titleText: String = "",
                    private val bodyText: String = "",
                    private val topButtonText: String = "",
                    private val topButtonListener: View.OnClickListener? = null,
                    private val middleButtonText: String = "",
                    private val secondButtonListener: View.OnClickListener? = null,
                    private val bottomButtonText: String = "",
                    private val bottomButtonListener: View.OnClickListener? = null,
                    private val dialogDismissListener: () -> Unit = {}
) : androidx.appcompat.app.AlertDialog(context) {

    // Bound to the main looper so the delayed dismiss and listener calls run on the UI thread.
    private val handler: Handler = Handler(context.mainLooper)

    fun buildDialog(): AlertDialog {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because setView supplies the container. Each text view is
        // made visible only when its text is non-empty.
        val layoutView = layoutInflater.inflate(R.layout.dialog_basic_popover, null)
        val builder = AlertDialog.Builder(context, R.style.PopoverCustomDialogTheme).apply {
            setView(layoutView)
            setCancelable(isCancelable)
            // Only a cancel, such as the back button when cancelable, reaches
            // dialogDismissListener. Dismissing through a button does not call it.
            setOnCancelListener { dialogDismissListener() }
        }

        // Created before the click listeners are set so their callbacks can capture this instance
        // and dismiss it.
        val dialog: AlertDialog = builder.create()
        var buttonTapped = false

        // Set title
        if (titleText.length > 0) {
            layoutView.findViewById<TextView>(R.id.text_view_title).apply {
                text = titleText
                visibility = View.VISIBLE
            }

        }

        // Set message
        if (bodyText.isNotEmpty()) {
            layoutView.findViewById<TextView>(R.id.text_view_message).apply {
                text = bodyText
                visibility = View.VISIBLE
            }
        }

        // top button
        if (topButtonText.length > 0) {
            // The top button uses the second-button view, the middle button the third-button view,
            // and the bottom button the cancel view.
            layoutView.findViewById<TextView>(R.id.text_view_2nd_button).apply {
                text = topButtonText
                visibility = View.VISIBLE
                setOnClickListener {
                    // Only the first tap on any button posts a callback 300 ms later; later taps
                    // are ignored.
                    if (buttonTapped) return@setOnClickListener
                    buttonTapped = true
                    handler.postDelayed({
                        dialog.dismiss()
                        // The listener receives the tapped view, after the dialog has already been
                        // dismissed.
                        topButtonListener?.onClick(it)
                    }, 300L)
                }
            }
        }

        // second button
        if (middleButtonText.length > 0) {
            layoutView.findViewById<TextView>(R.id.text_view_3rd_button).apply {
                text = middleButtonText
                visibility = View.VISIBLE
                setOnClickListener {
                    if (buttonTapped) return@setOnClickListener
                    buttonTapped = true
                    handler.postDelayed({
                        dialog.dismiss()
                        secondButtonListener?.onClick(it)
                    }, 300L)
                }
            }
        }

        // bottom button
        if (bottomButtonText.length > 0) {
            layoutView.findViewById<TextView>(R.id.text_view_cancel).apply {
                text = bottomButtonText
                visibility = View.VISIBLE
                setOnClickListener {
                    if (buttonTapped) return@setOnClickListener
                    buttonTapped = true
                    handler.postDelayed({
                        dialog.dismiss()
                        bottomButtonListener?.onClick(it)
                    }, 300L)
                }
            }
        }

        // The dialog is returned without being shown. Each call inflates a new layout and creates
        // a new dialog.
        return dialog
    }

}
