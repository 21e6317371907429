package tls;

import java.security.cert.Certificate;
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

/**
 * Verifies that the peer certificate's subject alternative names match the host name.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override public boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate is checked. An SSLException rejects the host; an
            // empty array or a non-X509 certificate is not caught here.
            Certificate[] certificates = session.getPeerCertificates();
            return verifyHostname(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String host, X509Certificate certificate) {
        // A host matching an IP address is compared with type-7 (IP) names by exact, case-insensitive
        // equality, with no wildcards. Any other host is checked against type-2 (DNS) names.
        if (okhttp3.internal.Util.verifyAsIpAddress(host)) {
            List<String> altNames = getSubjectAltNames(certificate, 7);
            for (int i = 0, size = altNames.size(); i < size; i++) {
                if (host.equalsIgnoreCase(altNames.get(i))) {
                    return true;
                }
            }

        } else {
            // Locale.US keeps lowercasing independent of the default locale. matchIgnoringCase
            // lowercases only the pattern.
            String hostToMatch = host.toLowerCase(Locale.US);
            List<String> altNames = getSubjectAltNames(certificate, 2);
            for (String altName : altNames) {
                if (matchIgnoringCase(hostToMatch, altName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns all IP and DNS Subject Alternative Names in the given certificate.
     */
    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        // IP names come before DNS names in the result.
        List<String> altIpaNames = getSubjectAltNames(certificate, 7);
        List<String> altDnsNames = getSubjectAltNames(certificate, 2);
        List<String> result = new ArrayList<>(altIpaNames.size() + altDnsNames.size());
        result.addAll(altIpaNames);
        result.addAll(altDnsNames);
        return result;
    }

    /**
     * Returns a list of Subject Alternative Names (SAN) for a given {@code type}. The {@code type}
     * is 7 for IP addresses, and 2 for Domain Names.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            // Each item is a list of [Integer type, value]. Entries that are short, untyped or
            // have a null value are skipped.
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object subjectAltName : subjectAltNames) {
                List<?> entry = (List<?>) subjectAltName;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // An unparsable extension yields no names, so no host matches. Callers must not modify
            // the result, which may be an immutable empty list.
            return Collections.emptyList();
        }
    }

    /**
     * Returns {@code true} if {@code hostname} matches {@code pattern}, which may be a wildcard
     * pattern. The pattern is compared in lower case; {@code hostname} must already be lower case.
     */
    static boolean matchIgnoringCase(String hostname, String pattern) {
        // Basic sanity checks
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".")
                || hostname.endsWith("..")) {
            // Invalid domain name
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            // Invalid pattern/domain name
            return false;
        }

        // Normalize hostname and pattern by turning them into absolute domain names if they are not
        // yet absolute, so that both forms compare equal:
        //   www.android.com  matches www.android.com
        //   www.android.com  matches www.android.com.
        //   www.android.com. matches www.android.com.
        //   www.android.com. matches www.android.com
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        // hostname and pattern are now absolute (end with '.')
        pattern = pattern.toLowerCase(Locale.US);
        // hostname does not need to be converted to lower case, because that is done in verifyHostname()

        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly.
            return hostname.equals(pattern);
        }
        // Wildcard pattern

        // WILDCARD PATTERN RULES:
        // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
        //    only character in that label (i.e., must match the whole left-most label).
        //    For example, *.example.com is permitted, while *a.example.com, a*.example.com,
        //    a*b.example.com, a.*.example.com are not permitted.
        // 2. Asterisk (*) cannot match across domain name labels.
        //    For example, *.example.com matches test.example.com but does not match
        //    sub.test.example.com.
        // 3. Wildcard patterns for single-label domain names are not permitted.

        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            // Asterisk (*) is only permitted in the left-most domain name label and must be the only
            // character in that label
            return false;
        }

        // Check whether hostname is too short to match the pattern. hostname must be at least as
        // long as the pattern because asterisk must match the whole left-most label and hostname
        // starts with a non-empty label. Thus, asterisk has to match one or more characters.
        if (hostname.length() < pattern.length()) {
            // hostname too short
            return false;
        }

        // Without this check, "*." would match every single-label host such as "a.".
        if ("*.".equals(pattern)) {
            // Wildcard pattern for single-label domain name -- not permitted.
            return false;
        }

        // hostname must end with the region of pattern following the asterisk.
        String suffix = pattern.substring(1);
        // Example: for *.example.com. the suffix is .example.com., and test.example.com. ends with
        // it.
        if (!hostname.endsWith(suffix)) {
            // hostname does not end with the suffix
            return false;
        }

        // Check that asterisk did not match across domain name labels.
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        // The length check above makes the suffix start at least 1. Example: in
        // sub.test.example.com. the suffix starts at 8 and a dot sits at 3, so the host is
        // rejected. test.example.com. has no dot before index 4, so it matches.
        if (suffixStartIndexInHostname > 0
                && hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
            // Asterisk is matching across domain name labels -- not permitted.
            return false;
        }

        // hostname matches pattern
        return true;
    }
}
