/*
 * Maps each terms variant to a fixed PDF address exposed as url, with no other state or behavior.
 * LOYALTY_CARD and EMPLOYEE_LOYALTY_CARD share the same address, so a lookup by url cannot tell
 * them apart.
 */
package pl.zennolia.android.ui.model

enum class Terms(val url: String) {
    APP("https://www.retailer.example/files/file/19_06_07-retailer-aplikacja-regulamin.pdf"),
    LOYALTY_CARD("https://www.retailer.example/files/file/regulamin-PKBENEFIT-29_10_2021.pdf"),
    EMPLOYEE_LOYALTY_CARD("https://www.retailer.example/files/file/regulamin-PKBENEFIT-29_10_2021.pdf"),
    PERSONAL_DATA("https://www.retailer.example/files/file/Przetwarzanie-danych-osobowych.pdf"),
    PRIVACY_POLICY("https://www.retailer.example/files/file/19_05_24-retailer-aplikacja-polityka-prywatnosci.pdf"),
    COASTAL_TERMS("https://www.retailer.example/files/file/20_06_22-Regulamin-akcji-dodatkowy-rabat-5-sklepy-nadmorskie.pdf")
}
