/*
 * Wraps a product id that may be null as a value object whose equality and hash follow that id.
 */
package event;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        ProductData productData;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            productData = (ProductData) obj;
        } else {
            return false;
        }
        Integer otherProductId = productData.productId;
        // A null id equals only another null id; otherwise Integer.equals compares by value, so
        // two separately boxed 5s still match.
        if (this.productId == null) {
            return otherProductId == null;
        }
        if (!this.productId.equals(otherProductId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0 ^ 1000003, which stays consistent with the rule that null equals
        // null.
        return (this.productId == null ? 0 : this.productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
