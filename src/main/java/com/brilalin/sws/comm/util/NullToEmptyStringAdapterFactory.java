/*
 * Gson asks create for each type it meets, and only String gets StringAdapter. A JSON null in a
 * String field or element is therefore read as "", while writing hands a null String to the writer
 * as a null value.
 */
package com.brilalin.sws.comm.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory that reads a JSON null String field as "" (other types are left to Gson).
 */
public class NullToEmptyStringAdapterFactory implements TypeAdapterFactory {

	@SuppressWarnings("unchecked")
	@Override
	public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
		// Returning null tells Gson this factory does not handle the type, so Gson tries its other
		// factories.
		if (type.getRawType() != String.class) {
			return null;
		}
		return (TypeAdapter<R>) new StringAdapter();
	}

	private static class StringAdapter extends TypeAdapter<String> {
		@Override
		public String read(JsonReader reader) throws IOException {
			// The null token must be consumed with nextNull, or the reader stays on it; a number
			// is returned as its text by nextString.
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return "";
			}
			return reader.nextString();
		}

		@Override
		public void write(JsonWriter writer, String value) throws IOException {
			if (value == null) {
				writer.nullValue();
				return;
			}
			writer.value(value);
		}
	}
}
