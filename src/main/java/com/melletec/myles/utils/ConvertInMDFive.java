/*
 * Returns the lowercase hex MD5 digest of a string, two digits per byte, or null if MD5 is
 * unavailable.
 */
package com.melletec.myles.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ConvertInMDFive {
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            // Adding 0x100 and dropping the first digit pads each byte to two digits, e.g. 0x0A
            // becomes "10a", then "0a".
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
