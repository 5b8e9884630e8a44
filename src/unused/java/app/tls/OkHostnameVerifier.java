/*
 * Checks whether the names listed in a peer certificate cover the requested host. verify takes the
 * first peer certificate from the session and passes it to verifyHostname. Hosts that match the IP
 * pattern are compared exactly, ignoring case, against type 7 (IP) entries; other hosts are
 * compared against type 2 (DNS) entries, where a single leading wildcard label is allowed.
 * getSubjectAltNames collects the entries of one type and returns an empty list when the
 * certificate has none or cannot be parsed.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.net.HostPatterns;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    public static List<String> getSubjectAltNames(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Each entry is a list holding the type number and then the value. Shorter
                // entries, entries of another type and null values are skipped.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == i) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        // A host that matches the IP pattern is compared only with IP entries, so a DNS entry with
        // the same text does not match it.
        if (HostPatterns.IP_ADDRESS.matcher(str).matches()) {
            List<String> subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            int size = subjectAltNames.size();
            for (int i = 0; i < size; i++) {
                if (str.equalsIgnoreCase(subjectAltNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String lowerCase = str.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNames(x509Certificate, 2)) {
            boolean z;
            // An empty name, a name with a leading dot and a name ending in two dots never match,
            // whether the host or the certificate entry.
            if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || altName == null || altName.length() == 0 || altName.startsWith(".") || altName.endsWith("..")) {
                z = false;
            } else {
                String hostname = lowerCase;
                // Both names get a trailing dot, so "example.com" and "example.com." compare
                // equal.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }
                if (!altName.endsWith(".")) {
                    altName = altName + '.';
                }
                String pattern = altName.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    z = hostname.equals(pattern);
                } else if (!pattern.startsWith("*.") || pattern.indexOf(42, 1) != -1 || hostname.length() < pattern.length() || "*.".equals(pattern)) {
                    z = false;
                } else {
                    // The leading dot is kept: the pattern "*.example.com." gives the suffix
                    // ".example.com.".
                    String substring = pattern.substring(1);
                    if (!hostname.endsWith(substring)) {
                        z = false;
                    } else {
                        // length is the number of host characters the wildcard stands for. For
                        // "a.example.com." that part is "a", which has no '.' (char 46), so it
                        // matches; for "b.a.example.com." it is "b.a", whose dot makes the match
                        // fail.
                        int length = hostname.length() - substring.length();
                        // The wildcard may only stand for a single label.
                        if (length > 0) {
                            z = hostname.lastIndexOf(46, length - 1) == -1;
                        } else {
                            z = true;
                        }
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * IP entries come first, then DNS names, and the list is sized up front to the combined count.
     */
    public static ArrayList allSubjectAltNames(X509Certificate x509Certificate) {
        List<String> ipAddresses = getSubjectAltNames(x509Certificate, 7);
        List<String> hostnames = getSubjectAltNames(x509Certificate, 2);
        int size = hostnames.size() + ipAddresses.size();
        ArrayList arrayList = new ArrayList(size);
        arrayList.addAll(ipAddresses);
        arrayList.addAll(hostnames);
        return arrayList;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession session) {
        try {
            // Only the first peer certificate, the leaf, is checked. An SSLException, such as a
            // peer that was never verified, gives false.
            return verifyHostname(str, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
