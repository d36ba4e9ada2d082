/*
 * Runs MediaStore queries for images, videos, audio or other files through a LoaderManager and
 * hands the rows back grouped into Directory lists. onCreateLoader builds the loader matching the
 * type given to the constructor, and onLoadFinished sends the finished cursor to the builder for
 * that same type. Each builder reads every row into a file entity and makes a Directory key for
 * it. It then adds either that key to the result list or the file to an equal key already there,
 * and passes the list to resultCallback. The suffix pattern for the file type is built once in the
 * constructor.
 */
package com.ralsadex.bmscreen.widget.filter.callback;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ralsadex.bmscreen.utils.FileUtils;
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile;
import com.ralsadex.bmscreen.widget.filter.entity.ImageFile;
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile;
import com.ralsadex.bmscreen.widget.filter.entity.VideoFile;
import com.ralsadex.bmscreen.widget.filter.loader.AudioLoader;
import com.ralsadex.bmscreen.widget.filter.loader.FileLoader;
import com.ralsadex.bmscreen.widget.filter.loader.ImageLoader;
import com.ralsadex.bmscreen.widget.filter.loader.VideoLoader;

import callback.FilterResultCallback;

import entity.Directory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import util.FileNames;
import util.NameKeys;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;
    private CursorLoader mLoader;
    /**
     * Held weakly so this callback does not keep the context alive; once it is collected, get()
     * returns null and that null goes to the loader constructor.
     */
    private WeakReference<Context> context;
    private int mType = TYPE_IMAGE;
    private FilterResultCallback resultCallback;
    /**
     * Stays null unless a non-empty suffix array is given; contains() compiles it, so TYPE_FILE
     * loads need one.
     */
    private String mSuffixRegex;
    private String[] mSuffixArgs;

    public FileLoaderCallbacks(Context context, FilterResultCallback resultCallback, int type) {
        this(context, resultCallback, type, null);
    }

    public FileLoaderCallbacks(Context context, FilterResultCallback resultCallback, int type, String[] suffixArgs) {
        this.context = new WeakReference<>(context);
        this.resultCallback = resultCallback;
        mType = type;
        mSuffixArgs = suffixArgs;
        if (mSuffixArgs != null && mSuffixArgs.length > 0) {
            mSuffixRegex = obtainSuffixRegex(mSuffixArgs);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A type outside the four constants leaves mLoader as it was, which is null on the first
        // call.
        switch (mType) {
            case TYPE_VIDEO:
                mLoader = new VideoLoader(context.get());
                break;
            case TYPE_AUDIO:
                mLoader = new AudioLoader(context.get());
                break;
            case TYPE_FILE:
                mLoader = new FileLoader(context.get());
                break;
            case TYPE_IMAGE:
                mLoader = new ImageLoader(context.get());
                break;
        }
        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor gives no callback at all, while an empty cursor still reports an empty
        // list.
        if (cursor == null) return;
        switch (mType) {
            case TYPE_VIDEO:
                onVideoResult(cursor);
                break;
            case TYPE_AUDIO:
                onAudioResult(cursor);
                break;
            case TYPE_FILE:
                onFileResult(cursor);
                break;
            case TYPE_IMAGE:
                onImageResult(cursor);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Matches the whole name without regard to case; null or empty names never match. The pattern
     * is compiled again on every call.
     */
    private boolean contains(String displayName) {
        if (TextUtils.isEmpty(displayName)) return false;
        final Pattern pattern = Pattern.compile(mSuffixRegex, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(displayName).matches();
    }

    /**
     * Builds an alternation of extensions with every dot removed from each argument, so ".pdf" and
     * "pdf" are the same. Example: {".pdf", "doc"} gives the regex .+(\.pdf|\.doc)$, which accepts
     * "a.PDF" but not ".pdf", since at least one character must come before the dot.
     */
    private String obtainSuffixRegex(String[] suffixArgs) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < suffixArgs.length; i++) {
            if (i != 0) builder.append("|\\.");
            builder.append(suffixArgs[i].replace(".", ""));
        }
        return ".+(\\." + builder.toString() + ")$";
    }

    private String resolveDirectoryName(String absolutePath, String defaultName) {
        if (TextUtils.isEmpty(absolutePath)) return defaultName;
        if (absolutePath.startsWith("content://")) return defaultName;
        try {
            String directoryPath = FileNames.getParentPath(absolutePath);
            return FileNames.getName(directoryPath);
        } catch (Exception ignored) {
        }
        return defaultName;
    }

    /**
     * Maps the exact lower-case suffixes pptx, docx and xls onto entries of
     * FileUtils.previewExtensions so they group under those names; any other suffix, upper-case
     * ones included, is returned unchanged.
     */
    private String dealSuffixType(String suffix) {
        if (suffix.equals("pptx")) {
            suffix = FileUtils.previewExtensions[0];
        } else if (suffix.equals("docx")) {
            suffix = FileUtils.previewExtensions[2];
        } else if (suffix.equals("xls")) {
            suffix = FileUtils.previewExtensions[3];
        }
        return suffix;
    }

    /**
     * Same fallbacks as resolveDirectoryName, but returns the input itself, so a content URI
     * serves as its own directory path.
     */
    private String resolveDirectoryPath(String absolutePath) {
        if (TextUtils.isEmpty(absolutePath)) return absolutePath;
        if (absolutePath.startsWith("content://")) return absolutePath;
        try {
            return FileNames.getParentPath(absolutePath);
        } catch (Exception ignored) {
        }
        return absolutePath;
    }

    private String resolvePath(Cursor cursor, String column, Uri defaultUri) {
        final int idx = cursor.getColumnIndex(column);
        if (idx >= 0) {
            final String path = cursor.getString(idx);
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        return ContentUris.withAppendedId(defaultUri,
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))).toString();
    }

    private void onImageResult(Cursor cursor) {
        final List<Directory<ImageFile>> subList = new ArrayList<>();

        // Rewinds to before the first row so a cursor that was already read, or is delivered
        // again, is walked from the start.
        if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ImageFile file = new ImageFile();
            file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)));
            file.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE)));
            file.setPath(resolvePath(cursor, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
            file.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)));
            file.setBucketId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID)));
            file.setBucketName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)));
            file.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)));
            file.setOrientation(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION)));

            final Directory<ImageFile> subKey = new Directory<>();
            subKey.setId(file.getBucketId());
            subKey.setName(file.getBucketName());
            subKey.setPath(resolveDirectoryPath(file.getPath()));
            subKey.setType(Directory.TYPE_IMAGE);
            // Grouping relies on Directory's equals: a new key is stored only the first time, and
            // each later equal key is dropped once its file has gone into the stored one. Every
            // row scans the list, so cost grows with rows times groups.
            if (!subList.contains(subKey)) {
                subKey.addFile(file);
                subList.add(subKey);
            } else {
                subList.get(subList.indexOf(subKey)).addFile(file);
            }
        }

        if (resultCallback != null) resultCallback.onResult(subList);
    }

    private void onVideoResult(Cursor cursor) {
        final List<Directory<VideoFile>> subList = new ArrayList<>();

        if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            VideoFile file = new VideoFile();
            file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            file.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE)));
            file.setPath(resolvePath(cursor, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
            file.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)));
            file.setBucketId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_ID)));
            file.setBucketName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)));
            file.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED)));
            file.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)));

            // Video keys are filled like image keys, but with the video type, and each file also
            // carries its duration.
            final Directory<VideoFile> subKey = new Directory<>();
            subKey.setId(file.getBucketId());
            subKey.setName(file.getBucketName());
            subKey.setPath(resolveDirectoryPath(file.getPath()));
            subKey.setType(Directory.TYPE_VIDEO);
            if (!subList.contains(subKey)) {
                subKey.addFile(file);
                subList.add(subKey);
            } else {
                subList.get(subList.indexOf(subKey)).addFile(file);
            }
        }

        if (resultCallback != null) resultCallback.onResult(subList);
    }


    private void onAudioResult(Cursor cursor) {
        final List<Directory<AudioFile>> folders = new ArrayList<>();

        if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // 创建音频文件实例
            AudioFile file = new AudioFile();
            file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
            file.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME)));
            file.setPath(resolvePath(cursor, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
            file.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE)));
            file.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_ADDED)));
            file.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)));
            file.setAlbumId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID)));
            file.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST)));
            file.setNameKey(NameKeys.fromName(file.getName()));

            final Directory<AudioFile> subKey = new Directory<>();
            // Audio keys carry no id or type; they are named after the parent folder, or after the
            // file itself when the path is empty or a content URI.
            subKey.setName(resolveDirectoryName(file.getPath(), file.getName()));
            subKey.setPath(resolveDirectoryPath(file.getPath()));
            if (!folders.contains(subKey)) {
                subKey.addFile(file);
                folders.add(subKey);
            } else {
                folders.get(folders.indexOf(subKey)).addFile(file);
            }
        }

        // Only the first folder's files are sorted, by AudioFile's natural ordering; the other
        // folders keep cursor order.
        if (folders.size() > 0 && folders.get(0).getFiles() != null) Collections.sort(folders.get(0).getFiles());
        if (resultCallback != null) resultCallback.onResult(folders);
    }

    private void onFileResult(Cursor cursor) {
        final List<Directory<NormalFile>> subList = new ArrayList<>();

        if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {

            // The name comes from DISPLAY_NAME if that column exists, then from TITLE, then from
            // the last segment of the DATA path.
            String displayName = null;

            final int idx = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
            if (idx >= 0) {
                displayName = cursor.getString(idx);
            }

            if (TextUtils.isEmpty(displayName)) {
                // Unlike DISPLAY_NAME, TITLE is looked up with getColumnIndexOrThrow, so a cursor
                // without that column fails here.
                displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
            }

            if (TextUtils.isEmpty(displayName)) {
                final int idx2 = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (idx2 >= 0) {
                    final String data = cursor.getString(idx2);
                    if (!TextUtils.isEmpty(data) && !data.startsWith("content://")) {
                        final int lastSp = data.lastIndexOf("/");
                        // Skips paths ending in "/": "/sdcard/Docs/a.pdf" gives "a.pdf", while
                        // "/sdcard/Docs/" leaves the name empty and contains() then drops the row.
                        if (lastSp >= 0 && lastSp < data.length() - 1) {
                            displayName = data.substring(lastSp + 1);
                        }
                    }
                }
            }

            // Only rows whose name ends in one of the requested suffixes become entries.
            if (contains(displayName)) {
                NormalFile file = new NormalFile();
                file.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
                file.setName(displayName);
                file.setPath(resolvePath(cursor, MediaStore.Files.FileColumns.DATA, MediaStore.Files.getContentUri("external")));
                file.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
                // Files take DATE_MODIFIED, where the image, video and audio builders take
                // DATE_ADDED.
                file.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)));
                file.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));

                final Directory<NormalFile> subKey = new Directory<>();
                // File groups are named by extension rather than by folder, after the pptx, docx
                // and xls mapping.
                subKey.setName(dealSuffixType(FileNames.getExtension(file.getName())));
                subKey.setPath(resolveDirectoryPath(file.getPath()));
                subKey.setType(Directory.TYPE_FILE);
                if (!subList.contains(subKey)) {
                    subKey.addFile(file);
                    subList.add(subKey);
                } else {
                    subList.get(subList.indexOf(subKey)).addFile(file);
                }
            }
        }

        if (resultCallback != null) resultCallback.onResult(subList);
    }
}
