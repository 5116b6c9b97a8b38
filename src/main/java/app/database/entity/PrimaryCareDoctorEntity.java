/*
 * Holds one immutable record of a user's primary care doctor: the institute, department and doctor
 * name, contact details, a free-text message and an optional numeric outservice id. Seven of the
 * text fields must be non-null at construction, while userId and outserviceId may be null.
 * Equality, hashing and the text form all follow the same field order.
 */
package app.database.entity;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryCareDoctorEntity {

    public final long primaryCareDoctorId;

    public final String userId;

    public final String instituteName;

    public final String department;

    public final String doctorName;

    public final String address;

    public final String tel;

    public final String url;

    public final String message;

    /**
     * Boxed Integer that is null when no outservice id is set; equals compares it by value.
     */
    public final Integer outserviceId;

    public PrimaryCareDoctorEntity(long primaryCareDoctorId, String userId, String instituteName, String department, String doctorName, String address, String tel, String url, String message, Integer outserviceId) {
        super();

        // The seven required fields are checked in declaration order, so the exception names the
        // first null one. Nothing is assigned until all seven pass.
        Intrinsics.checkNotNullParameter(instituteName, "instituteName");

        Intrinsics.checkNotNullParameter(department, "department");

        Intrinsics.checkNotNullParameter(doctorName, "doctorName");

        Intrinsics.checkNotNullParameter(address, "address");

        Intrinsics.checkNotNullParameter(tel, "tel");

        Intrinsics.checkNotNullParameter(url, "url");

        Intrinsics.checkNotNullParameter(message, "message");

        this.primaryCareDoctorId = primaryCareDoctorId;
        this.userId = userId;
        this.instituteName = instituteName;
        this.department = department;
        this.doctorName = doctorName;
        this.address = address;
        this.tel = tel;
        this.url = url;
        this.message = message;
        this.outserviceId = outserviceId;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PrimaryCareDoctorEntity)) {
            return false;
        }

        final PrimaryCareDoctorEntity other = (PrimaryCareDoctorEntity)obj;

        // The id is compared first, so two rows with identical details but different ids are not
        // equal.
        if (this.primaryCareDoctorId != other.primaryCareDoctorId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.instituteName, other.instituteName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.department, other.department)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.doctorName, other.doctorName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tel, other.tel)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.outserviceId, other.outserviceId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Uses the same 31-fold order as equals. userId and outserviceId add 0 when null, while
        // the seven required strings are hashed directly because the constructor guarantees they
        // are non-null.
        int hash = Long.hashCode(this.primaryCareDoctorId);

        if (this.userId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.userId.hashCode();
        }

        // Six nested steps, equivalent to repeating hash = 31 * hash + field for instituteName
        // through url.
        hash = 31 * (31 * (31 * (31 * (31 * (31 * hash + this.instituteName.hashCode()) + this.department.hashCode()) + this.doctorName.hashCode()) + this.address.hashCode()) + this.tel.hashCode()) + this.url.hashCode();

        hash = 31 * hash + this.message.hashCode();

        // Integer.hashCode is the int value itself, so outserviceId 0 and null add the same amount
        // to the hash, although equals still tells them apart.
        if (this.outserviceId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.outserviceId.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {

        // The helper gets the id, two labels and userId. The remaining fields follow in
        // declaration order, closing with ')'.
        StringBuilder result = ErrorFactory.newBuilderWithString(this.primaryCareDoctorId, "PrimaryCareDoctorEntity(id=", ", userId=", this.userId);

        result.append(", instituteName=");
        result.append(this.instituteName);
        result.append(", department=");
        result.append(this.department);
        result.append(", doctorName=");
        result.append(this.doctorName);
        result.append(", address=");
        result.append(this.address);
        result.append(", tel=");
        result.append(this.tel);
        result.append(", url=");
        result.append(this.url);
        result.append(", message=");
        result.append(this.message);
        result.append(", outserviceId=");
        result.append(this.outserviceId);
        result.append(')');

        return result.toString();
    }
}
