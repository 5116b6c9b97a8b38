/*
 * Indexes CA certificates by subject X500Principal and keeps the insertion order of both subjects
 * and certificates; two indexes are equal when their maps are.
 */
package app.certificate;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex {
    public final LinkedHashMap certificatesByPrincipal;

    public CertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        // Certificates sharing a subject go into one LinkedHashSet. For example, three inputs with
        // two distinct subjects give two keys, an exact duplicate certificate is stored once, and
        // an empty array gives an empty map.
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Object certificates = map.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                map.put(subjectX500Principal, certificates);
            }
            ((Set) certificates).add(certificate);
        }
        this.certificatesByPrincipal = map;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof CertificateIndex) && Intrinsics.areEqual(((CertificateIndex) obj).certificatesByPrincipal, this.certificatesByPrincipal);
        }
        return true;
    }

    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
