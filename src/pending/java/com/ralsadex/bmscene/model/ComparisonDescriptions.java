package com.ralsadex.bmscene.model;

import java.util.Map;

import kotlin.TuplesKt;

public final class ComparisonDescriptions {
    /**
     * Maps the operator codes gt, eq and lt to their labels.
     */
    private static final Map<String, String> OPERATOR_DESCRIPTIONS = kotlin.collections.MapsKt.mapOf(TuplesKt.to("gt", "高于"), TuplesKt.to("eq", "等于"), TuplesKt.to("lt", "低于"));

    public static final ComparisonDescriptions INSTANCE = new ComparisonDescriptions();

    private ComparisonDescriptions() {
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public final Map<String, String> getOperatorDescriptions() { return OPERATOR_DESCRIPTIONS; }
}
