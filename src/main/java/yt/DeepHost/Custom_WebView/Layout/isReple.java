/*
 * Loads bitmaps and builds paths for named assets, switching on isRepl. The extension methods
 * resolve names through the form's getAssetPathForExtension for the stored container and
 * component, and do nothing if either is null. The app methods use fixed sdcard folders
 * (AppInventor or Kodular, picked by appInventor) when isRepl is true, and the packaged assets
 * otherwise. Results go into the shared fields mybitmap and path, so a skipped or failed call
 * returns whatever an earlier call left there, or null and "" before any success.
 */
package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class isReple {
	public String path="";public Bitmap mybitmap; public boolean isRepl; public  boolean appInventor=false;
	public ComponentContainer container;
	public Component component;
	public String path_appInventor="/mnt/sdcard/AppInventor/assets/";
	public String path_makeroid="/mnt/sdcard/Kodular/assets/";
	public isReple(boolean isRepl,boolean appInventor,ComponentContainer container,Component component){
		this.isRepl=isRepl;
		this.appInventor=appInventor;
		this.container=container;this.component=component;
	}
	public Bitmap extension_mode(Context context,String Name){
		if(isRepl){
            if(container!=null&&component!=null){
            	try {
                    String Path= container.$form().getAssetPathForExtension(component, Name).replace("file:///storage/emulated/0/","/mnt/sdcard/");
                    Uri uri = Uri.fromFile(new File(Path));
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    // decodeStream returns null for data it cannot decode, and that null then
                    // replaces any earlier bitmap.
                    Bitmap bit=BitmapFactory.decodeStream(stream);
                    stream.close();
                    mybitmap =bit;
                    

                       
                } catch (IOException e) {
					// A missing file raises FileNotFoundException, an IOException, so it lands
					// here and mybitmap keeps its earlier value.
					e.printStackTrace();
               

                }
            }
		}else{
            if(container!=null&&component!=null){
            	try {
                        String Path= container.$form().getAssetPathForExtension(component, Name).replace("file:///android_asset/","");
                        InputStream stream = context.getAssets().open(Path);
                        Bitmap bit=BitmapFactory.decodeStream(stream);
                        stream.close();
                        mybitmap =bit;
                      
                    

                       
                } catch (IOException e) {
					e.printStackTrace();
               

                }
            }
		}
		return mybitmap;
		
	}
	public Bitmap app_mode(Context context,String Name){
		if(isRepl){
			Uri uri ;
			if(appInventor){
				// Name is appended directly, so it must not start with a slash, or the path would
				// contain a double separator.
				uri = Uri.fromFile(new File(path_appInventor+Name));
				
			}else
			{
				 uri = Uri.fromFile(new File(path_makeroid+Name));
			
			}
			
	        
        	InputStream stream;
			try {
				stream = context.getContentResolver().openInputStream(uri);
				Bitmap bit=BitmapFactory.decodeStream(stream);
				stream.close();
				mybitmap =bit;
			} catch (IOException e) {
				e.printStackTrace();
			}
        	
        	
		}else{
			
				InputStream stream;
				try {
					stream = context.getAssets().open(Name);
					Bitmap bit=BitmapFactory.decodeStream(stream);
					stream.close();
					mybitmap =bit;
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
		}
		
    	return mybitmap;
		
	}
	public String app_path(String Name){
		if(isRepl){
			Uri uri ;
			if(appInventor){
				uri = Uri.fromFile(new File(path_appInventor+Name));
				
			}else
			{
				 uri = Uri.fromFile(new File(path_makeroid+Name));
			
			}
			
			path ="file://"+uri.getPath();
	        
		}else{
			
                    
                    // Unlike extension_path, this keeps the android_asset scheme, so the result
                    // can be loaded as a URL.
                    path ="file:///android_asset/"+Name;

                       
                
				
			
		}
		
    	return path;
		
	}
	public String extension_path(String Name){
		if(isRepl){
            if(container!=null&&component!=null){
            	try {
                    // Returns only the rewritten path and opens nothing, so unlike extension_mode
                    // a missing file goes unnoticed here unless the lookup itself throws.
                    path= container.$form().getAssetPathForExtension(component, Name).replace("file:///storage/emulated/0/","/mnt/sdcard/");
                } catch (FileNotFoundException e) {
                	e.printStackTrace();

                }
            }
		}else{
            if(container!=null&&component!=null){
            	try {
                  // Yields a bare asset-relative name with no scheme.
                  path= container.$form().getAssetPathForExtension(component, Name).replace("file:///android_asset/","");
                      
                } catch (FileNotFoundException e) {
					e.printStackTrace();
                   

                }
            }
		}
		return path;
		
	}
}
