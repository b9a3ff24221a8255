/*
 * Builds and sends one HTTP GET or POST request with Apache HttpClient, routed through
 * FirebasePerfHttpClient, and returns the response body as a string. The static five-argument
 * execute does all the work and creates and shuts down its own client on each call. A Client
 * instance is a reusable request description: it holds a URL, method, headers, form parameters and
 * a timeout, and its own execute passes them to the static one. The instance stores the resulting
 * body for later reads. Headers and parameters are kept to one entry per name by the add and
 * remove methods.
 */
package com.quavifen.api.http;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class Client
{
    /**
     * ///////////////////////////////////////////////////////////////////////// c o n s t r u c t o r s
     */
    public Client( )
    {
        heads_ = new ArrayList<NameValuePair>( );
        params_ = new ArrayList<NameValuePair>( );
    }

    /**
     * ///////////////////////////////////////////////////////////////////////// p u b l i c A c c e s s
     */
    public static String execute( String url ) throws Exception
    {
        // Passing -1 as the timeout keeps the client's default timeouts, and null heads and params
        // send a bare GET.
        return execute( url, Method.GET, null, null, -1  );
    }

    public static String execute( String url, int timeout ) throws Exception
    {
        return execute( url, Method.GET, null, null, timeout  );
    }

    public static String execute( String url, Method method, List<NameValuePair> heads, List<NameValuePair> params, int timeout ) throws Exception
    {
        HttpUriRequest request = null;
        DefaultHttpClient client = null;

        try
        {
            client = new DefaultHttpClient( );

            // timeout is given in seconds
            if ( timeout > 0 )
            {
                // Seconds become milliseconds, so 5 gives 5000. The value is applied to
                // connecting, socket reads and waiting for a pooled connection alike; zero or
                // negative skips all three.
                timeout *= 1000;
                HttpParams hp = client.getParams( );
                HttpConnectionParams.setConnectionTimeout( hp, timeout );
                HttpConnectionParams.setSoTimeout( hp, timeout );
                ConnManagerParams.setTimeout( hp, timeout );
            }

            if ( method == Method.POST )
            {
                HttpPost r = new HttpPost ( url );

                // Parameters go into a form-encoded UTF-8 body; with none, the POST is sent
                // without an entity.
                if ( params != null && params.size( ) > 0 )
                    r.setEntity( new UrlEncodedFormEntity( params, "utf-8" ) );

                request = r;
            }
            else
            {
                if ( method == Method.GET )
                {
                    if ( params != null && params.size( ) > 0 )
                    {
                        String query = URLEncodedUtils.format( params, "utf-8" );

                        if ( query.length( ) > 1 )
                        {
                            if ( url.indexOf( '?' ) >= 0 )
                                url = url + "&";
                            else
                                url = url + "?";

                            url = url + query;
                        }
                    }

                    request = new HttpGet( url );
                }
            }

            // Headers are added in list order after the request exists. addHeader does not replace
            // earlier values, so repeated names in the list are all sent.
            if ( heads != null )
            {
                for ( int n = 0; n < heads.size( ); ++n )
                    request.addHeader( heads.get(n).getName( ), heads.get(n).getValue( ) );
            }

            HttpResponse response = FirebasePerfHttpClient.execute( client, request );
            if ( response == null )
                throw new IOException( "not response" );

            // The body is read fully into a string here, before the finally block shuts down the
            // connection manager that owns the stream.
            return EntityUtils.toString( response.getEntity( ) );
        }
        catch ( UnsupportedEncodingException e ) // UrlEncodedFormEntity
        {
            // Each catch prints and rethrows the same exception unchanged. The two IOException
            // subclasses must stay above the IOException catch, since Java rejects a narrower
            // catch placed after a wider one.
            e.printStackTrace( );
            throw e;
        }
        catch ( ClientProtocolException e ) // FirebasePerfHttpClient.execute
        {
            e.printStackTrace( );
            throw e;
        }
        catch ( IOException e ) // FirebasePerfHttpClient.execute
        {
            e.printStackTrace( );
            throw e;
        }
        finally
        {
            if ( client != null )
            {
                // Each call makes a new client, so its connections are shut down here. Shutdown
                // failures are ignored so they cannot replace the result or an exception already
                // being thrown.
                try { client.getConnectionManager( ).shutdown( ); }
                catch ( Exception e ) {}
            }
        }
    }

    public void addHead( String name, String value )
    {
        // Empty names are ignored, and a null name throws NullPointerException. Any header with
        // the same name is removed first, so the latest value wins and moves to the end of the
        // list.
        if ( name.length( ) < 1 )
            return;

        removeHead( name );

        heads_.add( new BasicNameValuePair( name, value ) );
    }

    public void addParam( String name, String value )
    {
        if ( name.length( ) < 1 )
            return;

        // Follows the same rule as addHead: one entry per name, and the last value wins.
        removeParam( name );

        params_.add( new BasicNameValuePair( name, value ) );
    }

    public void clear( )
    {
        // The URL is emptied in place rather than dropped, so a later execute still has an object
        // to call toString on. Every other field returns to its declared default.
        if ( url_ != null )
            url_.clear( );

        method_ = Method.GET;

        if ( heads_ != null )
            heads_.clear( );

        if ( params_ != null )
            params_.clear( );

        timeout_ = -1;

        response_ = "";
    }

    public String execute( ) throws Exception
    {
        // Keeps the body in response_ for getResponse; if the static call throws, response_ keeps
        // its previous value.
        response_ = execute( url_.toString( ), method_, heads_, params_, timeout_ );

        return response_;
    }

    public String getResponse( ) throws IOException
    {
        // Only a null response_ raises. After construction or clear it is the empty string, which
        // is returned as is.
        if ( response_ == null )
            throw new IOException( "not response" );

        return response_;
    }

    public int getTimeout( )
    {
        return timeout_;
    }

    public URL getURL( )
    {
        return url_;
    }

    public void removeHead( String name )
    {
        if ( name.length( ) < 1 )
            return;

        // Stops at the first match, which is enough because addHead and addParam keep names
        // unique. Breaking also avoids skipping the element that shifts into index n after remove.
        for ( int n=0; n<heads_.size( ); ++n )
        {
            if ( name.equals( heads_.get(n).getName( ) ) )
            {
                heads_.remove( n );
                break;
            }
        }
    }

    public void removeParam( String name )
    {
        if ( name.length( ) < 1 )
            return;

        for ( int n=0; n<params_.size( ); ++n )
        {
            if ( name.equals( params_.get(n).getName( ) ) )
            {
                params_.remove( n );
                break;
            }
        }
    }

    public void setTimeout( int timeout )
    {
        timeout_ = timeout;
    }

    public void setURL( URL url )
    {
        url_ = url;
    }

    public void setURL( String url ) throws MalformedURLException
    {
        // Parsing is delegated to URL(String), which throws MalformedURLException for text that
        // java.net.URL rejects.
        url_ = new URL( url );
    }




    /**
     * ///////////////////////////////////////////////////////////////////////// m e m b e r s
     */
    private URL url_ = null;
    private Method method_ = Method.GET;
    private List<NameValuePair> heads_ = null;
    private List<NameValuePair> params_ = null;
    /**
     * Timeout is in seconds; -1 means no explicit timeout is applied.
     */
    private int timeout_ = -1;
    private String response_ = "";
}
