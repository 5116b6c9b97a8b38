/*
 * Holds a step count and its date as text, both nullable. The calorie value in equals, hashCode
 * and toString is a local fixed at 0. Equality and hashing therefore rest on date and step alone,
 * and toString always prints calorie=0.
 */
package app.health;

import java.util.Objects;

// 歩数
public final class StepData {
    public final String date;
    public final Integer step;

    /**
     * The argument order is step first, then date, the reverse of the field order.
     */
    public StepData(Integer step, String date) {
        this.date = date;
        this.step = step;
    }

    @Override
    public final boolean equals(Object o) {
        Integer calorie = 0;
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepData)) {
            return false;
        }
        StepData stepData = (StepData) o;
        return Objects.equals(date, stepData.date) && Objects.equals(step, stepData.step) && calorie.equals(calorie);
    }

    @Override
    public final int hashCode() {
        int hashCode = Objects.hashCode(date);
        return Integer.valueOf(0).hashCode() + ((Objects.hashCode(step) + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        Integer calorie = 0;
        return "StepData(date=" + this.date + ", step=" + this.step + ", calorie=" + calorie + ")";
    }
}
