package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * desc   : utils about clipboard
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ClipboardUtils {

    // Static-only class: the constructor always throws, so instances can never be created.
    public ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Copy the text to clipboard.
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the package name, so a later getLabel returns that name.
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
    }

    /**
     * Copy the text with label to clipboard.
     *
     * @param label The label.
     * @param text  The text.
     */
    public static void copyTextWithLabel(final CharSequence label, final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Return the text of clipboard.
     *
     * @return the text of clipboard
     */
    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip can return null when nothing has been copied or the app is not allowed to
        // read the clipboard.
        ClipData clip = cm.getPrimaryClip();
        // Callers never get null: a missing clip, an empty clip or null text all yield "".
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item is read; coerceToText turns a non-text item, such as a URI or
            // intent, into text.
            CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
            return text != null ? text : "";
        }
        return "";
    }

    /**
     * Return the text of label.
     *
     * @return the text of label
     */
    public static CharSequence getLabel() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The description can be null when there is no primary clip.
        ClipDescription description = cm.getPrimaryClipDescription();
        if (description == null) {
            return "";
        }
        CharSequence label = description.getLabel();
        // A clip set without a label, as clearText does, yields "" here instead of null.
        return label == null ? "" : label;
    }

    /**
     * Add the primary clip changed listener.
     *
     * @param listener The primary clip changed listener.
     */
    public static void addChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                .addPrimaryClipChangedListener(listener);
    }


    /**
     * Remove the primary clip changed listener.
     *
     * @param listener The primary clip changed listener.
     */
    public static void removeChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                .removePrimaryClipChangedListener(listener);
    }

    /**
     * Clear the content of clipboard.
     */
    public static void clearText() {
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, ""));
    }

}
