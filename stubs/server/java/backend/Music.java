/*
 * Stand-in backend: the room's background music: the songs the server holds (music.json), listed by
 * page and searched by title or singer; each song's file is served under /files/music/.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class Music {
    private static final int PAGE = 10;

    static void register(StubServer s) {
        JSONArray songs = StubServer.seed("music.json");
        for (Object o : songs) {
            JSONObject song = (JSONObject) o;
            String file = "music/" + song.getString("id") + ".mp3";
            // The stored song file holds only the bytes of "ID3 " and the title, not audio, so the
            // url hands a player nothing it can play.
            s.storeFile(file, ("ID3 " + song.getString("title")).getBytes(StandardCharsets.UTF_8));
            song.put("url", s.base + "/files/" + file);
        }
        s.route("/music_api/index", r -> {
            JSONArray list = new JSONArray();
            int from = (Math.max(1, r.getInt("page")) - 1) * PAGE;
            for (int i = from; i < songs.size() && i < from + PAGE; i++) list.add(songs.get(i));
            return list(list);
        });
        s.route("/music_api/search", r -> {
            JSONArray list = new JSONArray();
            for (Object o : songs) {
                JSONObject song = (JSONObject) o;
                if (!r.get("name").isEmpty() && (song.getString("title").contains(r.get("name")) || song.getString("user_name").contains(r.get("name")))) {
                    list.add(song);
                }
            }
            return list(list);
        });
    }

    private static JSONObject list(JSONArray list) {
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        return answer;
    }
}
