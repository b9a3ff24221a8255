/*
 * Holds a URL as separate, mutable protocol, host, port, path and query parts. It can be filled by
 * parsing a string through java.net.URL, by giving the parts directly, or from a Property's
 * protocol, host, port and query. toString reassembles the parts, leaving out default ports and
 * always putting one slash between the authority and the path. For that reason the path is stored
 * without a leading slash.
 */
package com.quavifen.api.http;

import com.quavifen.api.Property;

import java.net.MalformedURLException;

public class URL implements Cloneable
{
    /**
     * ///////////////////////////////////////////////////////////////////////// c o n s t r u c t o r
     */
    public URL( )
    {
    }

    public URL( String url ) throws MalformedURLException
    {
        java.net.URL u = new java.net.URL( url );

        setProtocol( u.getProtocol( ) );
        setHost( u.getHost( ) );
        setPath( u.getPath( ).startsWith( "/" ) ? u.getPath( ).substring( 1 ) : u.getPath( ) );
        setQuery( u.getQuery( ) );
        setPort( u.getPort( ) );

    }

    /**
     * ///////////////////////////////////////////////////////////////////////// p u b l i c   a c c e s s
     */
    public static URL make( Property p )
    {
        // The path is left empty; only the protocol, host, port and query come from the property.
        URL u = make( p.getProtocol( ), p.getHost( ), p.getPort( ), "" );
        u.setQuery( p.getQuery( ) );
        return u;
    }

    public static URL make( String protocol, String host, int port, String path )
    {
        URL u = new URL( );

        u.setProtocol( protocol );
        u.setHost( host );
        u.setPort( port );
        u.setPath( path );

        return u;
    }

    public void clear( )
    {
        // Resets every part to the same values the fields are declared with.
        protocol_ = "";
        host_ = "";
        port_ = -1;
        path_ = "";
        query_ = "";
    }

    @Override
    public URL clone( )
    {
        try
        {
            // super.clone already copies the fields. Strings are immutable, so sharing them
            // between copies cannot leak changes, and null is returned only if cloning is refused.
            URL url = (URL) super.clone( );

            url.setProtocol( protocol_ );
            url.setHost( host_ );
            url.setPort( port_ );
            url.setPath( path_ );
            url.setQuery( query_ );

            return url;
        }
        catch ( CloneNotSupportedException e )
        {
            e.printStackTrace( );
        }

        return null;
    }

    public String getHost( )
    {
        return host_;
    }

    public String getPath( )
    {
        return path_;
    }

    public int getPort( )
    {
        return port_ ;
    }

    public String getProtocol( )
    {
        return protocol_;
    }

    public String getQuery( )
    {
        return query_;
    }

    public void setHost( String host )
    {
        host_ = host;
    }

    public void setPath( String path )
    {
        path_ = path;
    }

    public void setPort( int port )
    {
        port_ = port;
    }

    public void setProtocol( String protocol )
    {
        protocol_ = protocol;
    }

    public void setQuery( String query )
    {
        query_ = query;
    }

    @Override
    public String toString( )
    {
        String url = new String( );

        // protocol

        if ( protocol_ != null )
        {
            if ( protocol_.length( ) > 0 )
                url = new StringBuilder( url ).append( protocol_ ).append( "://" ).toString( );
        }

        // host

        if ( host_ != null )
        {
            if ( host_.length( ) > 0 )
                url = new StringBuilder( url ).append( host_ ).toString();
        }

        // port

        if ( port_ > 0 )
        {
            // A port is written only when positive and not the scheme default. http on 80 and
            // https on 443 leave it out, while any other protocol always shows it.
            if ( protocol_.equals("http") )
            {
                if ( port_ != 80 )
                    url = new StringBuilder( ).append(url).append(":").append(port_).toString();
            }
            else if ( protocol_.equals("https") )
            {
                if ( port_ != 443 )
                    url = new StringBuilder( ).append(url).append(":").append(port_).toString();
            }
            else
                url = new StringBuilder( ).append( url ).append( ":" ).append( port_ ).toString();
        }

        // path

        if ( !url.endsWith( "/" ) )
            url = new StringBuilder( url ).append( "/" ).toString( );

        if ( path_ != null )
        {
            if ( path_.length( ) > 0 )
                url = new StringBuilder( url ).append( path_ ).toString();
        }

        // query

        if ( query_ != null )
        {
            // The query is appended after '?' only when non-empty; a null query from parsing adds
            // nothing.
            if ( query_.length( ) > 0 )
                url = new StringBuilder( url ).append( "?" ).append( query_ ).toString( );
        }

        return url;
    }
    

    /**
     * ///////////////////////////////////////////////////////////////////////// m e m b e r s
     */
    private String protocol_ = "";
    private String host_ = "";
    /**
     * -1 marks an unset port, which toString never writes.
     */
    private int port_ = -1;
    private String path_ = "";
    private String query_ = "";
}
