/*
 * Holds an immutable event with a required payload, a priority and an optional ProductData, and
 * compares and hashes all three fields as values.
 */
package event;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only the payload is null-checked; priority and productData are stored as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        ProductData productData = this.productData;
        ProductData otherProductData = event.productData;
        if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
            // A null productData matches only another null, so equality treats absent product data
            // as a value of its own.
            if (productData == null) {
                return otherProductData == null;
            }
            if (productData.equals(otherProductData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int productDataHash;
        // Folds the fields in order with the multiplier 1000003: start from 1000003 squared, XOR
        // the payload hash, multiply, XOR the priority hash, multiply; the return then XORs
        // productData's hash, or 0 when it is null, and multiplies once more.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        if (productData == null) {
            productDataHash = 0;
        } else {
            productDataHash = productData.hashCode();
        }
        return (hashCode ^ productDataHash) * 1000003;
    }

    @Override
    public final String toString() {
        Priority priority = this.priority;
        Object payload = this.payload;
        // The text form always prints code and eventContext as null, because the class keeps no
        // such fields.
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(payload);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", eventContext=null}");
        return sb.toString();
    }
}
