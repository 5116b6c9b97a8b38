/*
 * Carries one consent history row as plain strings and a boolean, each stored and returned
 * unchanged by its accessor pair; being Serializable, the whole item can travel as one object.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One consent history row: service name and type, medical institution, agreement date and the
 * agreement text. consentEnable marks an item that is handed to the consent screen for agreeing.
 */
public class ConnectServiceDataItem extends BaseObservable implements Serializable {
    /**
     * Pinned, so stored or passed items still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 4987750394282467392L;

    private int viewType;
    private String name;
    private String type;
    private String medicalInstitutionName;
    /**
     * The agreement date is kept as the given text; no format is checked or parsed here.
     */
    private String agreementDate;
    private String contentAgreement;
    /**
     * A boolean field starts false, so an item counts as consent-enabled only after
     * setConsentEnable(true).
     */
    private boolean consentEnable;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMedicalInstitutionName() {
        return medicalInstitutionName;
    }

    public void setMedicalInstitutionName(String medicalInstitutionName) {
        this.medicalInstitutionName = medicalInstitutionName;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public String getContentAgreement() {
        return contentAgreement;
    }

    /**
     * Like every setter here, it only assigns the field and fires no BaseObservable change
     * notification.
     */
    public void setContentAgreement(String contentAgreement) {
        this.contentAgreement = contentAgreement;
    }

    public boolean isConsentEnable() {
        return consentEnable;
    }

    public void setConsentEnable(boolean consentEnable) {
        this.consentEnable = consentEnable;
    }
}
