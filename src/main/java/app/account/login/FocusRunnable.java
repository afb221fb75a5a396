/*
 * Runnable that moves input focus to the confirm dialog's input field when it runs.
 */
package app.account.login;

public final  class FocusRunnable implements Runnable {
    public final ConfirmDialog fragment;

    public FocusRunnable(ConfirmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.inputField.requestFocus();
    }
}
