/*
 * Adapts a trust manager to OkHttp's TrustRootIndex by calling a reflected lookup method on it
 * with the certificate and returning the trusted certificate of the TrustAnchor it yields.
 * Equality and hashing use both the manager and the method, so indexes built from the same pair
 * compare equal.
 */
package tls

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        // An exception raised inside the reflected method arrives wrapped in
        // InvocationTargetException and becomes a null result, while an access failure becomes an
        // AssertionError.
        try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomTrustRootIndex) {
            return false
        }
        val otherManager = other.trustManager
        return (this.trustManager == otherManager
                && this.findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod)
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 times the manager hash plus the method hash, matching the
        // fields equals compares.
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return ("CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod
                + ")")
    }

}
