/*
 * Immutable screen state holding a mail address and a loading flag. The constructor computes
 * hasMailAddress once from a blank check, and equality, hashing and text are based on the two
 * stored inputs.
 */
package account;

import app.parse.StringUtils;

public final class MailAddressUiState {

    public final String mailAddress;

    public final boolean isLoading;

    public final boolean hasMailAddress;



    public MailAddressUiState(String mailAddress, boolean isLoading) {

        this.mailAddress = mailAddress;

        this.isLoading = isLoading;

        // This is the only place hasMailAddress is derived, so equals and hashCode can leave it
        // out: two states with the same address get the same value here.
        this.hasMailAddress = !StringUtils.isBlank(mailAddress);

    }



    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (other instanceof MailAddressUiState) {

            MailAddressUiState mailAddressUiState = (MailAddressUiState) other;

            if (this.mailAddress.equals(mailAddressUiState.mailAddress) && this.isLoading == mailAddressUiState.isLoading) {

                return true;

            }

        }

        return false;

    }



    /**
     * equals and hashCode both call methods on mailAddress, so it needs to be non-null. The hash
     * is 31 times the address hash plus the flag hash. For example, an empty address (hash 0) with
     * isLoading true gives 1231.
     */
    public final int hashCode() {

        return Boolean.hashCode(this.isLoading) + (this.mailAddress.hashCode() * 31);

    }



    public final String toString() {

        return "UiState(mailAddress=" + this.mailAddress + ", isLoading=" + this.isLoading + ")";

    }

}
