/*
 * Pairs an EditingUser with a success flag as an immutable value with field equality and hashing.
 */
package app.editing;

public final class EditResult {
    public final EditingUser editingUser;
    public final boolean isSuccess;

    public EditResult(EditingUser editingUser, boolean z) {
        this.editingUser = editingUser;
        this.isSuccess = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EditResult) && cn.k.a(this.editingUser, ((EditResult) obj).editingUser) && this.isSuccess == ((EditResult) obj).isSuccess;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the user's hash plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false; a user hashing to 2 with success gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isSuccess) + (this.editingUser.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Result(editingUser=" + this.editingUser + ", isSuccess=" + this.isSuccess + ")";
    }
}
