/*
 * Chooses a cache directory, on external storage when it is mounted or else the app's internal
 * cache dir, and creates it if missing. Each key maps to a file named by its hashCode, so the same
 * key always gives the same path.
 */
package out.searcher.callesr.callesr.idlocations.searcher.util;

import android.content.Context;

import java.io.File;

public class FileCache {

    private File cacheDir;

    public FileCache(Context context){
        //Find the dir to save cached files
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            cacheDir=new File(android.os.Environment.getExternalStorageDirectory(),"JsonParseTutorialCache");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public File getCacheFile(String key){
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void clearCache(){
        File[] files=cacheDir.listFiles();
        // listFiles returns null when the directory cannot be listed, and nothing is deleted then.
        if(files==null)
            return;
        for(File f:files)
            f.delete();
    }

}
