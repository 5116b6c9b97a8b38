/*
 * Holds the four per-field validation results for a contact form (name, relationship, telephone
 * and email) as an immutable value with field-by-field equality, hashing and a readable string.
 */
package app.editing;

public final class ContactValidationResult {
    public final ValidationMessage nameResult;
    public final ValidationMessage relationshipResult;
    public final ValidationMessage telResult;
    public final ValidationMessage emailResult;

    public ContactValidationResult(ValidationMessage nameResult, ValidationMessage relationshipResult, ValidationMessage telResult, ValidationMessage emailResult) {
        // relationshipResult is the only argument not passed to cn.k.e, and hashCode is written to
        // cope with it being null.
        cn.k.e(nameResult, "nameResult");
        cn.k.e(telResult, "telResult");
        cn.k.e(emailResult, "emailResult");
        this.nameResult = nameResult;
        this.relationshipResult = relationshipResult;
        this.telResult = telResult;
        this.emailResult = emailResult;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is this same object, or another ContactValidationResult whose four fields
        // each compare equal through cn.k.a, checked in the listed order and stopping at the first
        // difference.
        if (this != obj) {
            return (obj instanceof ContactValidationResult) && cn.k.a(this.nameResult, ((ContactValidationResult) obj).nameResult) && cn.k.a(this.relationshipResult, ((ContactValidationResult) obj).relationshipResult) && cn.k.a(this.telResult, ((ContactValidationResult) obj).telResult) && cn.k.a(this.emailResult, ((ContactValidationResult) obj).emailResult);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on all four results; a null relationshipResult contributes 0.
        return this.emailResult.hashCode() + ((this.telResult.hashCode() + (((this.relationshipResult == null ? 0 : this.relationshipResult.hashCode()) + (this.nameResult.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ContactValidationResult(nameResult=" + this.nameResult + ", relationshipResult=" + this.relationshipResult + ", telResult=" + this.telResult + ", emailResult=" + this.emailResult + ")";
    }
}
