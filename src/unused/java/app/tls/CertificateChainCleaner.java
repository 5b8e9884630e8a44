/*
 * Rebuilds a presented certificate chain into a path that ends at a trusted certificate, leaving
 * out certificates that do not link up. Starting from the leaf, each step asks the trust index for
 * a trusted issuer of the last certificate in the result. If there is none, the step searches the
 * remaining presented certificates for one whose subject matches the issuer and whose key verifies
 * the signature. The walk ends when a self-signed trusted certificate is reached, when no signer
 * is left after a trusted issuer was seen, or with an exception after nine steps.
 */
package app.tls;

import androidx.fragment.app.x_2;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends x_2 {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override // androidx.fragment.app.x_2
    public final List e(String hostname, List chain) throws SSLPeerUnverifiedException {
        // The deque lets signers that have been used be removed, so none is appended twice.
        // removeFirst throws NoSuchElementException if the chain is empty.
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // The step limit keeps a chain of certificates that sign each other from looping forever,
        // since each step appends at most one certificate.
        for (int attempt = 0; attempt < 9; attempt++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                // A leaf that is itself the trusted certificate is not added a second time; once
                // the result has more than one entry, the trusted issuer is always appended.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                boolean selfSigned;
                // A certificate counts as self-signed only if its issuer and subject names match
                // and it verifies under its own public key; only that ends the chain with success.
                if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        selfSigned = true;
                    } catch (GeneralSecurityException e) {
                        selfSigned = false;
                    }
                } else {
                    selfSigned = false;
                }
                if (selfSigned) {
                    return result;
                }
                // A trusted issuer that is not self-signed lets the walk continue upward, and this
                // flag makes a later dead end return the partial chain instead of throwing.
                foundTrustedCertificate = true;
            } else {
                Iterator iterator = queue.iterator();
                X509Certificate signingCert;
                boolean signed;
                do {
                    if (!iterator.hasNext()) {
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                                    + toVerify);
                        }
                        return result;
                    }
                    signingCert = (X509Certificate) iterator.next();
                    signed = false;
                    // Names are compared first, so the signature check runs only on a certificate
                    // that could be the issuer.
                    if (toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        try {
                            toVerify.verify(signingCert.getPublicKey());
                            signed = true;
                        } catch (GeneralSecurityException e) {
                            // Not signed by this candidate; try the next one.
                        }
                    }
                } while (!signed);
                // Removing the signer through the iterator keeps it from being picked again in a
                // later step.
                iterator.remove();
                result.add(signingCert);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Two cleaners are equal when their trust indexes are equal, which matches hashCode.
        if (!(obj instanceof CertificateChainCleaner) || !((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
