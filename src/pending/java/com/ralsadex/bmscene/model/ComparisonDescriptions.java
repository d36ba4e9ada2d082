package com.ralsadex.bmscene.model;

import java.util.Map;

import tuple.Tuples;

public final class ComparisonDescriptions {
    /**
     * Maps the operator codes gt, eq and lt to their labels.
     */
    private static final Map<String, String> OPERATOR_DESCRIPTIONS = kotlin.collections.j0_2.j(Tuples.pair("gt", "高于"), Tuples.pair("eq", "等于"), Tuples.pair("lt", "低于"));

    public static final ComparisonDescriptions INSTANCE = new ComparisonDescriptions();

    private ComparisonDescriptions() {
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public final Map<String, String> getOperatorDescriptions() { return OPERATOR_DESCRIPTIONS; }
}
