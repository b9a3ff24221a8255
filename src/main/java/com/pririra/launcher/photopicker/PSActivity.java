/*
 * Shows a grid of images queried from the MediaStore external images table through a LoaderManager
 * CursorLoader, and returns the tapped image to the caller as a one-element list in the result
 * intent. onCreate checks a runtime permission first. initLayout builds the views, starts the
 * loader and registers the close receiver, and it runs only once that permission is granted,
 * either directly or from onRequestPermissionsResult; a refusal instead schedules finish two
 * seconds later through the handler. The capture button starts another activity with request 202,
 * and its result restarts the loader so the grid reloads. CloseReceiver and the phone-state
 * listener can close the activity from outside, and onDestroy unregisters both.
 */
package com.pririra.launcher.photopicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import common.BroadcastStrings;
import common.CloseListener;
import common.ConfigStrings;
import common.DateKeys;
import common.ImageGridAdapter;
import common.KeyStrings;

import com.pririra.util.LogUtil;
import com.pririra.util.ResourceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class PSActivity extends Activity implements
		LoaderManager.LoaderCallbacks, View.OnClickListener, AdapterView.OnItemClickListener, CloseListener
{
	private Context appContext 				= null;
	private GridView gridView				= null;		
	private ImageGridAdapter adapter		= null;
	private TextView emptyView 				= null;
	private Button captureButton 			= null;
	/**
	 * Passed to both initLoader and restartLoader, so a reload replaces the same loader instead of
	 * adding a second one.
	 */
	private int loaderId					= 100;				// loadmanager id
	/**
	 * Makes onItemClick call setResult at most once per layout; initLayout resets it.
	 */
	private boolean resultSent			= false;
	/**
	 * Pixel sizes read from dimension resources in initLayout and used as the target cell width
	 * and gap when the grid columns are computed.
	 */
	private int itemWidth				= 0;
	private int spacing					= 0;
	
	private TelephonyManager telephonyManager;
	
	private CloseReceiver receiver;
	/**
	 * Set to this in initLayout and cleared in onDestroy; CloseReceiver reads it through
	 * getListener and does nothing while it is null.
	 */
	private CloseListener listener;
	
	public PhoneStateListener phoneListener=new PhoneStateListener()
	{
		public void onCallStateChanged(int state, String incomingNumber)
		{
			// Only the idle state acts, by finishing the activity; ringing and off-hook are
			// ignored.
			switch(state)
			{
			case TelephonyManager.CALL_STATE_IDLE:		//0
				finish();
			break;
			case TelephonyManager.CALL_STATE_RINGING:	//1
			break;
			case TelephonyManager.CALL_STATE_OFFHOOK:	//2
			break;
			}
		}
	};
	
	public final Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			// 203 is the delayed close posted after a permission refusal, 2000 ms after the toast.
			case 203:
				finish();
				break;
			}
		}
	};
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[],int[] grantResults)
	{
		// 201 matches the request made in onCreate; any other code goes to the superclass.
		if (requestCode == 201) 
		{
			// Re-queries the permission state directly instead of reading grantResults.
			if (checkSelfPermission(KeyStrings.decode("")) == PackageManager.PERMISSION_DENIED)
			{
				Toast.makeText(getApplicationContext(), ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")), Toast.LENGTH_SHORT).show();
				Message msg = this.handler.obtainMessage();
				msg.what = 203;
				this.handler.sendMessageDelayed(msg, 2000);
			}
			else
			{
				// 권한 확인했으니...
				this.initLayout();
			}
		}
		else
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		appContext = getApplicationContext();
		
		telephonyManager = (TelephonyManager) PSActivity.this.getSystemService(DateKeys.decode(""));
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		
		// get permission
		boolean hasPermission = false;
		// From API 23 the runtime check applies: when granted, initLayout runs below right away,
		// otherwise the grid waits for onRequestPermissionsResult. Below that level
		// ConfigStrings.isGranted decides, and a refusal schedules the delayed finish.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{
			if ( this.checkSelfPermission(KeyStrings.decode("")) 
					== PackageManager.PERMISSION_GRANTED)
			{
				hasPermission = true;
			}
			else
			{
				this.requestPermissions(new String[] {DateKeys.decode("")}, 201);
			}
				
		}
		else
		{
			hasPermission = ConfigStrings.isGranted(this, KeyStrings.decode(""));
			if (!hasPermission)
			{
				Message msg = this.handler.obtainMessage();
				msg.what = 203;
				this.handler.sendMessageDelayed(msg, 2000);
			}
		}
		
		if (hasPermission)
		{
			// 권한 확인했으니...
			this.initLayout();
		}
	}
	
	@Override
	public void onDestroy() 
	{
		
		if( this.receiver != null )
		{
			// The receiver is non-null only after initLayout has run, so an activity closed before
			// permission was granted skips the unregister.
			this.unregisterReceiver(this.receiver);
			this.listener = null;
		}
		
		if( telephonyManager != null )
		{
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		
		super.onDestroy();
	}
	
	private void initLayout()
	{
		// Reset so every fresh layout accepts exactly one pick.
		this.resultSent = false;
		
		this.setContentView(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		
		this.itemWidth = this.getResources().getDimensionPixelSize(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		this.spacing = this.getResources().getDimensionPixelSize(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		
		this.gridView = (GridView)this.findViewById(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		this.emptyView = (TextView)this.findViewById(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		this.captureButton = (Button) this.findViewById(ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")));
		this.captureButton.setOnClickListener(this);
		
		this.adapter = new ImageGridAdapter(this.getApplicationContext(), false);
		this.gridView.setAdapter(adapter);
		this.gridView.setFastScrollEnabled(false);
		this.gridView.setOnItemClickListener(this);
		
		// size the grid cells once the grid's width is known
		this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override 
			public void onGlobalLayout() 
			{
				// A width of 0 means the cells are not sized yet; once it is set, later layout
				// passes skip this. Example: grid 1080, item 200, spacing 10 gives 1080 / 210 = 5
				// columns by integer division, and a cell width of 1080 / 5 - 10 = 206. When the
				// grid is narrower than one cell, or has width 0, the count is 0, nothing is set,
				// and the next pass tries again.
				if( PSActivity.this.adapter.getItemWidth() == 0 )
				{
					int columnCount = (int) Math.floor(PSActivity.this.gridView.getWidth() / (PSActivity.this.itemWidth + PSActivity.this.spacing));
					if( columnCount > 0 )
					{
						int itemWidth = (PSActivity.this.gridView.getWidth()/columnCount) - PSActivity.this.spacing;
						PSActivity.this.adapter.setItemWidth(itemWidth);
					}
				}
			}
		});
		
		// Results arrive in onLoadFinished, which hands the cursor to loadCursor.
		this.getLoaderManager().initLoader(this.loaderId, null, this);
		
		this.listener = this;
		this.receiver = new CloseReceiver( this );
		
		// The receiver only sees broadcasts of this one action; onDestroy unregisters it.
		this.registerReceiver( this.receiver, new IntentFilter( DateKeys.decode("") ) );
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) 
	{ 
		// loadCursor later looks up the id and path columns by name, so those names must appear in
		// this projection.
		String[] projection = new String[]{
				DateKeys.decode(""),
				KeyStrings.decode(""),
				DateKeys.decode(""),
		};
		KeyStrings.decode("");
		// The selection, its single argument and the sort order all come from decoded strings.
		return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
								projection, 
								DateKeys.decode(""), 
								new String[]{KeyStrings.decode("")}, DateKeys.decode(""));
	}

	@Override
	public void onLoadFinished(android.content.Loader loader, Object data) 
	{
		this.loadCursor(loader, (Cursor)data);
	}
	
	@Override
	public void onClick(View v)
	{
		if (v.getId() == ResourceUtil.getIdentifier(appContext, DateKeys.decode(""), KeyStrings.decode("")))
		{
			Intent intent = new Intent(DateKeys.decode(""));
			
			// build the URI
			Uri outputFileUri;
			
			// file 설정할 때 이 값을 사용하여 설정한다.
			String fn;
			
			// While gbMode stays true, no output extra is attached. Only on API 24 and up, with
			// the permission granted, is a FileProvider uri added.
			boolean gbMode = true;
			
			if( Build.VERSION.SDK_INT >= 24 )
			{
				if( this.checkSelfPermission(KeyStrings.decode("")) == PackageManager.PERMISSION_GRANTED )
					gbMode = false;
			}
			
			if( !gbMode )
			{
				Date day = new Date(System.currentTimeMillis());
				SimpleDateFormat df;
				df = new SimpleDateFormat(DateKeys.decode(""));
				// The file name is the current time in the decoded pattern plus a decoded suffix,
				// placed in the root of external storage.
				fn = df.format(day) + KeyStrings.decode("");

				// need the external storage path to retrieve a temporary photo folder
	
				outputFileUri = FileProvider.getUriForFile(
						this.getApplicationContext(),
						DateKeys.decode(""),
						new File(Environment.getExternalStorageDirectory(), fn));
				
				intent.putExtra( KeyStrings.decode(""), outputFileUri );
			}
			
			intent.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			
			// onActivityResult checks for 202 and reloads whatever the result code is.
			this.startActivityForResult(intent, 202);
		}
	}
	
	private void updateEmptyView()
	{
		try 
		{
			if (this.adapter != null)
			{
				// The adapter is null until initLayout runs; any exception is only logged.
				if (this.adapter.isEmpty())
				{
					emptyView.setVisibility(View.VISIBLE);
				}
				else
				{
					emptyView.setVisibility(View.GONE);
				}
			}
		} 
		catch (Exception e1) 
		{
			LogUtil.printStackTrace(e1);
		}
	}
	
	@Override
	public void onLoaderReset(android.content.Loader loader) 
	{
	}

	/**
	 * Fills the adapter from the cursor and closes it.
	 */
	public void loadCursor(android.content.Loader<Cursor> loader, Cursor cursor) 
	{
		try
		{
			List<ImageItem> items = new ArrayList<ImageItem>();
			
			// Cleared before adding, so a restarted load replaces the grid instead of appending to
			// it. An empty or null cursor leaves the grid empty and shows emptyView.
			this.adapter.clearItems();
			
			if (cursor != null && cursor.getCount() > 0)
			{
				while (cursor.moveToNext())
				{
					ImageItem item = new ImageItem();
					item.setId(cursor.getLong(cursor.getColumnIndex(DateKeys.decode(""))));
					item.setPath(cursor.getString(cursor.getColumnIndex(KeyStrings.decode(""))));
					items.add(item);
				}
				
				this.adapter.addItems(items);
			}
			
			this.updateEmptyView();
		}
		catch (Exception e1)
		{
			LogUtil.printStackTrace(e1);
		}
		finally
		{
			// Closed in finally, so the cursor is released even when reading a row throws.
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id)
	{
		// The first tap returns RESULT_OK (-1) with the chosen item in a list. Later taps skip the
		// result but still finish.
		if( !this.resultSent )
		{
			ArrayList then = new ArrayList();	
			then.add(this.adapter.getItemAt(index));
			
			this.resultSent = true;
			setResult(-1, new Intent().putExtra(KeyStrings.decode(""), then));
		}
		
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 202)
		{
			// Waits 500 ms on the calling thread before the reload.
			try
			{
				// 리로드는 약간의 딜레이 후...... 이게 좋겠다....
				Thread.sleep(500);
			}
			catch (InterruptedException e)
			{
				LogUtil.printStackTrace(e);
			}
			
			// restartLoader drops the previous loader with this id and queries again, so a newly
			// saved image can appear.
			this.getLoaderManager().restartLoader(this.loaderId, null, this);
		}
	}

	@Override
	public void requestClose()
	{
		this.finish();
	}
	
	@Override
	public void requestFinish()
	{
		this.finish();
	}
	
	public class CloseReceiver extends BroadcastReceiver
	{
		public final String extraKey = DateKeys.decode("");
		public final String broadcastAction = BroadcastStrings.decode("");
		public final String extraFlag = DateKeys.decode("");

		private final PSActivity owner;
		
		public CloseReceiver( PSActivity owner )  
		{
			this.owner = owner;
		}
		

		@Override
		public void onReceive(Context context, Intent intent) 
		{
			// Filters by action first, then requires the extra. One flag value calls requestClose
			// and extraFlag calls requestFinish; any other value is ignored. Both callbacks end in
			// finish here.
			if( !intent.getAction().equals( this.broadcastAction ) )
				return;

			String flag = intent.getStringExtra( this.extraKey );
			if( flag == null )
				return;

			if( PSActivity.getListener(owner) == null )
				return;

			if( flag.equals( BroadcastStrings.decode("") ) )
			{
				PSActivity.getListener(owner).requestClose();
			}
			else if( flag.equals( this.extraFlag ) ) 
			{
				PSActivity.getListener(owner).requestFinish();
			}
		}
	};
	
	/**
	 * Static accessors exposing the private fields of the given instance.
	 */
	public static int getItemWidth(PSActivity psActivity) {
		return psActivity.itemWidth;
	}

	public static GridView getGridView(PSActivity psActivity) {
		return psActivity.gridView;
	}

	public static ImageGridAdapter getAdapter(PSActivity psActivity) {
		return psActivity.adapter;
	}
	public static CloseListener getListener(PSActivity psActivity) {
		return psActivity.listener;
	}

	public static int getSpacing(PSActivity psActivity) {
		return psActivity.spacing;
	}
}
