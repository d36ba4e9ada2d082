/*
 * Request data for dialing one or more SIP terminals into a conference: a conference id plus a
 * list of terminals, each given as a username and server pair.
 */
package com.bridavio.meetlib.http.request;

import java.util.List;

/**
 * 拨打别人的终端请求Bean
 */
public class CallSipRequestBean {
    private String confId;
    /**
     * Null until setSipTerminal is called; the setter stores the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<SipTerminalBean> sipTerminal;

    public String getConfId() {
        return confId;
    }

    public List<SipTerminalBean> getSipTerminal() {
        return sipTerminal;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setSipTerminal(List<SipTerminalBean> sipTerminal) {
        this.sipTerminal = sipTerminal;
    }

    /**
     * Static nested type, so terminals can be built without an outer instance; its only
     * constructor needs both username and server, and there is no no-argument form.
     */
    public static class SipTerminalBean {
        private String username;
        private String server;

        public SipTerminalBean(String username, String server) {
            this.username = username;
            this.server = server;
        }

        public String getServer() {
            return server;
        }

        public String getUsername() {
            return username;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
