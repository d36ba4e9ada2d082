/*
 * Holds a ticket string and its expiry; expireIn is a boxed Integer, so it is null rather than 0
 * when unset and must be checked before unboxing.
 */
package com.ralsadex.bmservice2.model.bean;

public final class CustomerTicketResponse {
    
    private Integer expireIn;
    
    private String ticket;
    
    public final Integer getExpireIn() {
        return expireIn;
    }
    
    public final String getTicket() {
        return ticket;
    }
    
    public final void setExpireIn(final Integer expireIn) {
        this.expireIn = expireIn;
    }
    
    public final void setTicket(final String ticket) {
        this.ticket = ticket;
    }
    
}
