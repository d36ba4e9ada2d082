/*
 * Plain holder for an invitation payload: a top-level identifier plus a nested Data object
 * carrying an invite code and a referrer URL. Each field is reached only through its getter and
 * setter, and nothing here checks or changes the values.
 */
package com.ralsadex.bmpointtask.model.bean;

public final class InviteNewBean {
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    private String identifier;

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Nested value object. Its snake_case field names are kept as written, so a name-based JSON
     * mapper would look for keys with exactly that spelling.
     */
    public static final class Data {
        private String invite_code;
        private String referrer_url;

        public final String getInvite_code() {
            return this.invite_code;
        }

        public final void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public final String getReferrer_url() {
            return this.referrer_url;
        }

        public final void setReferrer_url(String referrer_url) {
            this.referrer_url = referrer_url;
        }
    }
}
