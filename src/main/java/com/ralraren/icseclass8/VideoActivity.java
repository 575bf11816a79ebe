/*
 * Lists the videos stored under a database path received in the intent, one per row, beneath a
 * title showing the category name. The shared data1List is handed to VideoAdapter, and a value
 * listener that orders the path's children by videoPriority is attached with this activity. Data
 * therefore reaches the adapter's list through that listener.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AppCompatActivity {

    /**
     * This is the same list instance the adapter reads, so it must be changed in place, not
     * replaced, for the adapter to see new items.
     */
    List<VideoModel> data1List = new ArrayList<>();

    RecyclerView recyclerView;
    VideoAdapter adapter;
    TextView title;
    ImageButton btn_back;

    String childId ="";
    String categoryName="";
    String priority="";
    String imageUrl="";
    String path="";
    DatabaseReference databaseHomeFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Intent intent = getIntent();

        // getStringExtra returns null for an absent key, so any of these empty defaults can become
        // null.
        childId = intent.getStringExtra("childId");
        categoryName = intent.getStringExtra("categoryName");
        priority = intent.getStringExtra("priority");
        imageUrl = intent.getStringExtra("imageUrl");
        path=intent.getStringExtra("path");

        // path must arrive as an extra; the reference is built directly from it, and it is also
        // passed to the adapter.
        databaseHomeFiles = FirebaseDatabase.getInstance().getReference().child(path);
        
        title = findViewById(R.id.video_folder_title);

        title.setText(categoryName);

        recyclerView = findViewById(R.id.recycler_view_video_page);
        recyclerView.setNestedScrollingEnabled(false);
        // A one-column grid, which lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Tells RecyclerView that changes to the items do not change the size of the list view
        // itself.
        recyclerView.setHasFixedSize(true);

        btn_back = findViewById(R.id.btn_back);

        btn_back.setOnClickListener(v->{
            VideoActivity.closeVideoScreen(this,v);
        });

        adapter = new VideoAdapter(this,data1List,path);
        recyclerView.setAdapter(adapter);

        // orderByChild delivers the children sorted by their videoPriority value, lowest first.
        databaseHomeFiles.orderByChild("videoPriority").addValueEventListener(new VideoPriorityListener(this, 2));
    }

    private void closeScreen(View view){
        finish();
    }

    public static void closeVideoScreen(VideoActivity v,View view){
        v.closeScreen(view);
    }
}
