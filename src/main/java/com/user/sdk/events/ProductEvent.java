/*
 * Holds a product event's custom id, product type and optional properties. The fields are set only
 * in the constructor, and properties may be null, which ProductEventPayload treats as empty.
 */
package com.user.sdk.events;

import androidx.annotation.NonNull;

import java.util.Map;

public class ProductEvent {
    private String customId;
    private ProductType productType;
    private Map<String, Object> properties;

    public ProductEvent(@NonNull String customId, @NonNull ProductType productType, Map<String, Object> properties) {
        this.customId = customId;
        this.productType = productType;
        this.properties = properties;
    }

    public ProductType getProductType() {
        return productType;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getCustomId() {
        return customId;
    }
}
