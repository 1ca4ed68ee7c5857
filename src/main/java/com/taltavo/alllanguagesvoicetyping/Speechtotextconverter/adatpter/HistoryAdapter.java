/*
 * Shows a list of saved note records, one row per record, and sends every tap on a row to a single
 * listener. Each bound row wires four views to the same listener call, which differs only in an
 * action string: "detail" for the row body, and "speak", "delete" and "share" for the icons. The
 * adapter only reads the list it was given and never changes it. The caller must edit that list
 * and then notify the adapter itself.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.HisotryItemClickListner;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.DataViewHolder> implements View.OnClickListener {

    /**
     * This is the same list object the caller passed in. Its size and contents are read again on
     * every bind and every count.
     */
    ArrayList<NoteRecords> DataList;
    public HisotryItemClickListner itemClickListener;
    private Context context;

    public HistoryAdapter(Context context, ArrayList<NoteRecords> dataList, HisotryItemClickListner itemClickListener) {
        this.context = context;
        this.DataList = dataList;
        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @Override
    public HistoryAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes, parent, false);
        return new HistoryAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The note text goes into tv_note and the title into tv_name.
        holder.tv_note.setText(DataList.get(position).getSentense());
        holder.tv_name.setText(DataList.get(position).getTitle());
        // Listeners are set again on each bind and replace those left by the item this holder
        // showed before. The position captured is the one passed to this bind.
        holder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the index, the record at that index and the action tag. The
                // receiver can tell the four actions apart only by this string.
                itemClickListener.onClick(position,DataList.get(position),"detail");
            }
        });

        holder.imgspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,DataList.get(position),"speak");
            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,DataList.get(position),"delete");
            }
        });
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,DataList.get(position),"share");
            }
        });

    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are plain positions, so an ID follows the slot and not the record.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Looks up the six child views of item_notes once per holder, so binding does no further
     * lookups.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_note;
        ImageView imgspeak,img_delete;
        ImageView img_share;
        LinearLayout parent_ll;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_note= itemView.findViewById(R.id.tv_note);
            imgspeak = itemView.findViewById(R.id.imgspeak);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_share = itemView.findViewById(R.id.img_share);
            parent_ll = itemView.findViewById(R.id.parent_ll);
        }
    }

}
