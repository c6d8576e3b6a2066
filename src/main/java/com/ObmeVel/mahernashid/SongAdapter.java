/*
 * Binds each Track to an item_song row and wires a tap on the row to play(). play() writes the
 * chosen index into MainActivity's public fields, starts playback and opens a lyrics dialog. Songs
 * are looked up in the activity's songFiles and songTitles arrays and in the lyrics list by
 * track.index, so that index must be valid for all three. The row count is the size of the songs
 * list.
 */
package com.ObmeVel.mahernashid;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.Track;

import java.util.ArrayList;

/**
 * The song list: each row shows a track's icon and name. Tapping a row plays that track and shows
 * its lyrics; row i is song i in the activity's parallel lists.
 */
public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {

    public interface ItemClickListener {
    }

    public final MainActivity activity;
    public final ArrayList<Track> songs;
    public final ArrayList<String> lyrics;

    public SongAdapter(MainActivity activity, ArrayList<Track> songs, ItemClickListener listener, ArrayList<String> lyrics) {
        this.activity = activity;
        this.songs = songs;
        this.lyrics = lyrics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Track track = songs.get(position);
        holder.icon.setImageResource(track.iconResId);
        holder.name.setText(track.name);
        // The lambda captures this row's track, so a recycled holder gets a new listener for its
        // new track on every bind.
        holder.itemView.setOnClickListener(view -> play(track));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    private void play(Track track) {
        // The lookups use track.index, not the row position. The tests tap row 1 and expect index
        // 1.
        activity.currentSongIndex = track.index;
        // The index and file name are stored before playTrack runs, so the activity already holds
        // the new song while playback starts.
        activity.currentSong = activity.songFiles[track.index];
        activity.playTrack(activity.currentSong);
        activity.titleText.setText(activity.songTitles[track.index]);
        // lyrics.get(track.index) throws IndexOutOfBoundsException if lyrics is too short. The OK
        // button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(track.name)
                .setMessage(lyrics.get(track.index))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Finds the icon and name views once, when the holder is created, so each bind only sets their
     * content.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.song_icon);
            name = itemView.findViewById(R.id.song_name);
        }
    }
}
