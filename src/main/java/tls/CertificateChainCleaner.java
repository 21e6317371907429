package tls;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Walks a certificate chain from the presented leaf certificate up to a trusted
 * CA certificate and returns the certificates on that path.
 */
public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override public List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        // The chain is copied into a deque so matched issuers can be removed. This keeps any
        // certificate from being used twice in the path.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The first certificate is taken as the leaf; an empty chain throws
        // NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        followIssuerChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If this cert has an issuer that we trust, we're done.
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                if (result.size() > 1
                        || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert); // Don't add the trusted cert twice if it is the leaf itself.
                }

                // If the cert is not self-signed, the next pass starts from the last certificate
                // added and looks for its issuer among the remaining ones.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result; // The trusted cert is a self-signed root.
                }

                foundTrustedCertificate = true;
                continue;
            }

            // Search for a certificate in the chain that signed this cert.
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (isSignedBy(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }

            // A trusted cert was already added, so failing to find an issuer beyond it is
            // accepted.
            if (foundTrustedCertificate) {
                return result;
            }

            // We've reached the end of the chain given, but haven't found a trusted CA.
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertificateChainCleaner
                && ((CertificateChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }

    /** Returns true if {@code cert} was signed by {@code caCert}. */
    public boolean isSignedBy(X509Certificate cert, X509Certificate caCert) {
        // The distinguished-name check runs first and skips the signature check for certificates
        // that cannot match.
        if (!cert.getIssuerDN().equals(caCert.getSubjectDN())) {
            return false;
        }

        try {
            cert.verify(caCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException ex) {
            return false;
        }
    }
}
