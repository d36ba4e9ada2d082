/*
 * Implements SeekableWriter on a RandomAccessFile opened read-write, with writes buffered through
 * a BufferedOutputStream over the same file descriptor. The stream and the file share one
 * position, so seek, setLength and sync each flush the buffer first, and pending bytes land where
 * they were written. Factory creates one writer per file.
 */
package storage.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import storage.writer.Writers;

public class FileSeekableWriter implements SeekableWriter {

	private final RandomAccessFile file;
	private final FileDescriptor fileDescriptor;
	private final BufferedOutputStream output;

	/**
	 * Opening in rw mode creates the file if it does not exist.
	 */
	FileSeekableWriter( File targetFile ) throws IOException {
		file = new RandomAccessFile( targetFile, "rw" );
		fileDescriptor = file.getFD();
		output = new BufferedOutputStream( new FileOutputStream( file.getFD() ) );
	}

	@Override
	public void setLength( long length ) throws IOException {
		output.flush();
		file.setLength( length );
	}

	@Override
	public void seek( long position ) throws IOException {
		output.flush();
		file.seek( position );
	}

	@Override
	public void sync() throws IOException {
		output.flush();
		// flush only empties the Java buffer; FileDescriptor.sync then forces the data to the
		// storage device.
		fileDescriptor.sync();
	}

	@Override
	public void close() throws IOException {
		// Closing the stream flushes it before the file itself is closed.
		output.close();
		file.close();
	}

	@Override
	public void write( byte[] b, int off, int len ) throws IOException {
		output.write( b, off, len );
	}

	public static class Factory implements Writers.WriterFactory {

		@Override
		public boolean isSupported() {
			return true;
		}

		@Override
		public SeekableWriter create( File file ) throws IOException {
			return new FileSeekableWriter( file );
		}
	}
}
