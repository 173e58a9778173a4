/*
 * Returns true only when the signature verifies over the UTF-8 bytes of the signed data. Empty
 * input returns false at once. A key that cannot be decoded or parsed is reported as an
 * IOException, while a bad signature string or a failed check returns false.
 */
package utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature: SHA1withRSA over the purchase JSON, with the app's base64 X.509
 * RSA public key. An empty key, data or signature fails; a key that cannot be read throws.
 */
public final class PurchaseVerifier {

    public static boolean verify(String base64PublicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so null arguments also return false.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding. Bad base64 throws
            // IllegalArgumentException, which is caught here together with key errors.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Throwing here, instead of returning false, lets callers tell a bad key from a
            // purchase that does not verify.
            throw new IOException("Invalid public key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            // A signature that is not valid base64 throws IllegalArgumentException, which the
            // catch below turns into false.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
