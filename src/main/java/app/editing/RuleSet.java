/*
 * Holds a digits-only pattern rule and a NumericRangeRule chosen by the constructor argument.
 */
package app.editing;

public final class RuleSet {
    public final PatternOrMembershipRule numericRule;
    public final NumericRangeRule lengthRule;

    public RuleSet(int i) {
        // Only 1 changes anything: it uses 350 instead of 999; 2 and every other value give the
        // same pair.
        switch (i) {
            case 2:
                this.numericRule = new PatternOrMembershipRule(0, "[0-9]+");
                this.lengthRule = new NumericRangeRule(999, 0);
                break;
            case 1:
                this.numericRule = new PatternOrMembershipRule(0, "[0-9]+");
                this.lengthRule = new NumericRangeRule(350, 0);
                break;
            default:
                this.numericRule = new PatternOrMembershipRule(0, "[0-9]+");
                this.lengthRule = new NumericRangeRule(999, 0);
                break;
        }
    }
}
