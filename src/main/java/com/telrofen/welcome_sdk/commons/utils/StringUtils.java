package com.telrofen.welcome_sdk.commons.utils;

import android.text.Html;
import android.text.Spanned;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    // Keeps a leading '+' and the digits, dropping spaces, dashes and brackets.
    public static String sanitizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        String trimmed = phoneNumber.trim();
        String digits = trimmed.replaceAll("[^0-9]", "");
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }

    // A CPF is typed as 000.000.000-00; the server takes the 11 digits.
    public static String removeSpecialCharactersFromCPF(String cpf) {
        return cpf == null ? null : cpf.replaceAll("[.\\-/\\s]", "");
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
