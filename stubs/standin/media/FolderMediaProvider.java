// A stand-in for the phone's MediaStore provider (authority "media"), because under Robolectric
// the host's MediaStore is empty. It answers the app's MediaStore queries (Images / Video / Audio
// Media and Files, external volume) from the real files in one folder, sorted into images, video
// and audio by file extension, and deletes files by MediaStore row. A test or the start registers
// it, e.g.
//   FolderMediaProvider.setFolder(dir);
//   Robolectric.setupContentProvider(FolderMediaProvider.class, MediaStore.AUTHORITY);
// or ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FolderMediaProvider(dir)).
package standin.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers MediaStore queries from the files found by walking one folder and its subfolders. Each
 * call rebuilds all rows from disk, numbering ids 1, 2, ... in order of absolute path. It then
 * keeps the rows the URI's media kind and id name, filters by selection, sorts, and fills a
 * MatrixCursor column by column. Unlike the platform's MediaStore, whose ids stay fixed in its
 * database, ids here shift whenever a file with an earlier path is added or removed.
 */
public class FolderMediaProvider extends ContentProvider {
    private static volatile File defaultFolder;

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"m4v", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"},
                {"webm", "video/webm"}, {"mov", "video/quicktime"}, {"avi", "video/x-msvideo"},
                {"flv", "video/x-flv"}, {"ogv", "video/ogg"}, {"ts", "video/mp2t"},
                {"mp3", "audio/mpeg"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"}, {"wav", "audio/x-wav"},
                {"ogg", "audio/ogg"}, {"flac", "audio/flac"}, {"amr", "audio/amr"}, {"opus", "audio/opus"},
        };
        for (String[] t : types) {
            MIME_TYPES.put(t[0], t[1]);
        }
    }

    private static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    private final File folder;

    /** Serves the folder given to setFolder (for Robolectric.setupContentProvider). */
    public FolderMediaProvider() {
        this(null);
    }

    /** Serves this folder. */
    public FolderMediaProvider(File folder) {
        this.folder = folder;
    }

    /** The folder that providers made with the no-argument constructor serve. */
    public static void setFolder(File folder) {
        defaultFolder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File root() {
        return folder != null ? folder : defaultFolder;
    }

    /** One file as a MediaStore row. */
    private static final class Row {
        final long id;
        final File file;
        final String mime;
        final int mediaType;

        Row(long id, File file) {
            this.id = id;
            this.file = file;
            this.mime = MIME_TYPES.get(extension(file));
            this.mediaType = mime == null ? MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
                    : mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** All files under the folder, ids by path order (stable while the files stay). */
    private List<Row> allRows() {
        List<File> files = new ArrayList<>();
        File root = root();
        if (root != null) {
            walk(root, files);
        }
        files.sort(Comparator.comparing(File::getAbsolutePath));
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            rows.add(new Row(i + 1, files.get(i)));
        }
        return rows;
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                walk(f, out);
            } else if (f.isFile()) {
                out.add(f);
            }
        }
    }

    /**
     * The rows a URI names: content://media/VOLUME/(images|video|audio)/media[/ID] or
     * content://media/VOLUME/file[/ID]. Null for any other URI.
     */
    private List<Row> rowsOf(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if (seg.size() < 2) {
            return null;
        }
        int wanted;
        int idAt;
        switch (seg.get(1)) {
            case "images":
                wanted = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                idAt = 3;
                break;
            case "video":
                wanted = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                idAt = 3;
                break;
            case "audio":
                wanted = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
                idAt = 3;
                break;
            case "file":
                wanted = -1;
                idAt = 2;
                break;
            default:
                return null;
        }
        if (idAt == 3 && (seg.size() < 3 || !"media".equals(seg.get(2)))) {
            return null;
        }
        Long id = seg.size() > idAt ? Long.valueOf(seg.get(idAt)) : null;
        List<Row> rows = new ArrayList<>();
        for (Row r : allRows()) {
            if ((wanted == -1 || r.mediaType == wanted) && (id == null || r.id == id)) {
                rows.add(r);
            }
        }
        return rows;
    }

    private Object value(Row r, String column) {
        File f = r.file;
        File parent = f.getParentFile();
        switch (column) {
            case MediaStore.MediaColumns._ID:
                return r.id;
            case MediaStore.MediaColumns.DATA:
                return f.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return f.getName();
            case MediaStore.MediaColumns.TITLE: {
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                return dot < 0 ? name : name.substring(0, dot);
            }
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return parent == null ? null : parent.getName();
            case MediaStore.MediaColumns.BUCKET_ID:
                return parent == null ? null : (long) parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
            case MediaStore.MediaColumns.SIZE:
                return f.length();
            case MediaStore.MediaColumns.MIME_TYPE:
                return r.mime;
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED:
                return f.lastModified() / 1000;
            case MediaStore.MediaColumns.DATE_TAKEN:
                return f.lastModified();
            case MediaStore.MediaColumns.DURATION:
                return duration(r);
            case MediaStore.MediaColumns.RELATIVE_PATH: {
                File root = root();
                String base = root.getAbsolutePath();
                String dir = parent == null ? base : parent.getAbsolutePath();
                String rel = dir.length() > base.length() ? dir.substring(base.length() + 1) : "";
                return rel.isEmpty() ? "" : rel + "/";
            }
            case MediaStore.Files.FileColumns.MEDIA_TYPE:
                return r.mediaType;
            default:
                throw new IllegalArgumentException("no such column: " + column);
        }
    }

    /** Length in ms of a video or audio file, as the platform's metadata reader finds it; else 0. */
    private static long duration(Row r) {
        if (r.mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                && r.mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(r.file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** Keeps the rows matching "COLUMN=?" terms joined by AND (the only selections the app uses). */
    private List<Row> select(List<Row> rows, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return rows;
        }
        // Unlike the platform's MediaStore, which takes any SQL WHERE clause, only "COLUMN=?"
        // terms joined by AND are understood here, and each term is matched by string equality
        // with its argument; any other selection throws IllegalArgumentException.
        String[] terms = selection.split("(?i)\\s+AND\\s+");
        List<Row> kept = new ArrayList<>();
        for (Row r : rows) {
            boolean all = true;
            for (int i = 0; i < terms.length && all; i++) {
                String[] kv = terms[i].split("=");
                if (kv.length != 2 || !kv[1].trim().equals("?") || args == null || i >= args.length) {
                    throw new IllegalArgumentException("unsupported selection: " + selection);
                }
                all = String.valueOf(value(r, kv[0].trim())).equals(args[i]);
            }
            if (all) {
                kept.add(r);
            }
        }
        return kept;
    }

    /** Orders rows by "COLUMN [ASC|DESC], ..." ; by _id when no order is given. */
    private void sort(List<Row> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        Comparator<Row> order = null;
        for (String term : sortOrder.split(",")) {
            String[] parts = term.trim().split("\\s+");
            String column = parts[0];
            boolean desc = parts.length > 1 && parts[1].equalsIgnoreCase("DESC");
            Comparator<Row> c = (a, b) -> compare(value(a, column), value(b, column));
            if (desc) {
                c = c.reversed();
            }
            order = order == null ? c : order.thenComparing(c);
        }
        rows.sort(order);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Row> rows = rowsOf(uri);
        if (rows == null) {
            return null;
        }
        rows = select(rows, selection, selectionArgs);
        sort(rows, sortOrder);
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Row r : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = value(r, columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        List<Row> rows = rowsOf(uri);
        return rows != null && rows.size() == 1 && uri.getLastPathSegment().matches("\\d+") ? rows.get(0).mime : null;
    }

    /** Deleting a MediaStore row deletes its file. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Row> rows = rowsOf(uri);
        if (rows == null) {
            return 0;
        }
        int deleted = 0;
        for (Row r : select(rows, selection, selectionArgs)) {
            if (r.file.delete()) {
                deleted++;
            }
        }
        if (deleted > 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike the platform's MediaStore, where insert creates a new row, inserting here always
        // throws, so code that saves new media through the resolver fails under this provider.
        throw new UnsupportedOperationException("the stand-in media provider only reads and deletes files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in media provider only reads and deletes files");
    }
}
