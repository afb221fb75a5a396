/*
 * X509 trust manager that delegates client and server chain checks to the platform default trust
 * manager. Chains therefore pass or fail exactly as the system trust store decides.
 */
package app.core.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PlatformTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array advertises no accepted issuers to a peer asking for a client
        // certificate.
        return new X509Certificate[0];
    }

    // Certificates are validated against the platform's default trust store
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            factory.init((KeyStore) null);
            // A new factory is built for every check, and the first X509 manager it returns is
            // used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors surface as CertificateException, so callers see a failed check.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
