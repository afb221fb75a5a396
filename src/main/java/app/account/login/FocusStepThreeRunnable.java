package app.account.login;

/**
 * Backspace in the empty third code box: gives the second box focus when run.
 */
public final class FocusStepThreeRunnable implements Runnable {
    public final LoginDialog fragment;

    public FocusStepThreeRunnable(LoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.binding.secondCustomInput.requestFocus();
    }
}
