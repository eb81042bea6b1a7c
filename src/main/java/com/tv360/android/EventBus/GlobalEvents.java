/*
 * Immutable event object that carries one message string, set at construction.
 */
package com.tv360.android.EventBus;

public class GlobalEvents {
    private final String message;

    public GlobalEvents(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }
}
