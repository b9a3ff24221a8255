package com.quavifen.api.http;

public enum Method
{
    /**
     * value() returns 1 or 2. Client compares the constants themselves, never these codes.
     */
    GET( 1 ), POST( 2 );


    /**
    * ///////////////////////////////////////////////////////////////////////// c o n s t r u c t o r s
    */
    private Method( int value )
    {
        this.value_ = value;
    }




    /**
    * ///////////////////////////////////////////////////////////////////////// p u b l i c   a c c e s s
    */
    public int value( )
    {
        return value_;
    }



    /**
    * ///////////////////////////////////////////////////////////////////////// m e m b e r s
    */
    private final int value_;
}
