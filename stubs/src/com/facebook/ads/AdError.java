// Stand-in for Facebook Audience Network's com.facebook.ads.AdError.
package com.facebook.ads;

/**
 * No error code or message, unlike the library's getErrorCode() and getErrorMessage().
 */
public class AdError {
}
