/*
 * Carries a single navigateLogin flag as an ErrorCodeHolder. It inherits the default error code,
 * and its equality and hash depend only on that flag.
 */
package app.health;

public final class Restart implements ErrorCodeHolder {
    public final boolean navigateLogin;
    public Restart(boolean navigateLogin) {
        this.navigateLogin = navigateLogin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Restart)) {
            return false;
        }
        return this.navigateLogin == ((Restart) o).navigateLogin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.navigateLogin);
    }

    @Override
    public final String toString() {
        return "Restart(navigateLogin=" + this.navigateLogin + ")";
    }
}
