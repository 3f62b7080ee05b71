/*
 * Requests checksums for a package from the platform package manager and waits for the string
 * result.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class PackageChecksums {
    public static String requestPackageChecksums(Context context, String packageName, List<Certificate> trustedInstallers, Executor resultExecutor) throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException, ExecutionException {
        // Checksum requests need API level 31 or the S preview.
        if (Build.VERSION.SDK_INT <= 30 && !Build.VERSION.CODENAME.equals("S")) {
            return null;
        }
        // ChecksumResultListener receives the platform callback and completes this future. get
        // then waits for that value and rethrows its failure as ExecutionException.
        com.google.android.gms.internal.ads.u7 future = new com.google.android.gms.internal.ads.u7<>();
        // false leaves out split APKs, and 8 is the requested checksum type mask.
        context.getPackageManager().requestChecksums(packageName, false, 8, trustedInstallers, new ChecksumResultListener(future));
        return (String) future.get();
    }
}
