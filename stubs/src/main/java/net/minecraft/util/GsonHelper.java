// Stand-in for Minecraft's GsonHelper: reads typed members of a JSON object.
package net.minecraft.util;

import com.google.gson.JsonObject;

public class GsonHelper
{
	/**
	 * The int member of that key, or the fallback when the object has none.
	 */
	public static int m_13824_(JsonObject json, String key, int fallback)
	{
		return json.has(key) ? json.get(key).getAsInt() : fallback;
	}
}
