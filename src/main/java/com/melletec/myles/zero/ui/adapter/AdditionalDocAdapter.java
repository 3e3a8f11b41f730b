/*
 * Binds a list of additional document types to rows that each show a title, a file label and an
 * upload button, plus a "VIEW FILE" link when existing uploads are supplied. onBindViewHolder
 * matches each row's type against the lists held by the existing-uploads response and takes the
 * first entry of the matching list as that row's file. Tapping the link opens documentPopup, a
 * dialog that loads that path into an image with Glide. Tapping upload hands the row position,
 * holder and type name back to the DocClickListner given by the caller.
 */
package com.melletec.myles.zero.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletec.myles.zero.custom.CustomDialog;
import com.melletec.myles.zero.model.AditionalDocumentResponse;
import com.melletec.myles.zero.model.ExistingAditionalDocResponse;
import com.org.cor.myles.R;

import java.util.List;

public class AdditionalDocAdapter extends RecyclerView.Adapter<AdditionalDocAdapter.ViewHolder>{

    /**
     * Rows to display; getItemCount returns its size, and every bind and click reads it by
     * position, so it must not be null.
     */
    private List<AditionalDocumentResponse.AditionalDocumentData> aditionalDocumentDataArrayList;
    private DocClickListner docClickListner;
    private Context mContext;
    /**
     * Existing uploads, set only by the four-argument constructor; while it is null, bind leaves
     * the link's visibility untouched.
     */
    private  ExistingAditionalDocResponse.DocResponse docResponse;
    /**
     * Path chosen by the most recent bind that matched an upload; starts null.
     */
    String  existingFilePath;

    public AdditionalDocAdapter(Context mContext, List<AditionalDocumentResponse.AditionalDocumentData> aditionalDocumentDataArrayList, DocClickListner docClickListner)
    {
          this.mContext=mContext;
          this.aditionalDocumentDataArrayList=aditionalDocumentDataArrayList;
          this.docClickListner = docClickListner;
    }

    /**
     * Also supplies the existing uploads, so rows with a file show "VIEW FILE".
     */
    public AdditionalDocAdapter(Context mContext, List<AditionalDocumentResponse.AditionalDocumentData> aditionalDocumentDataArrayList, DocClickListner docClickListner, ExistingAditionalDocResponse.DocResponse docResponse) {

        // Reuses the three-argument constructor so context, list and listener are set the same way
        // in both.
        this(mContext, aditionalDocumentDataArrayList, docClickListner);
        this.docResponse = docResponse;
    }



    @Override
    public AdditionalDocAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
          // Inflates with attachToRoot false because RecyclerView adds the row view to the parent
          // itself.
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.additional_list_item_layout, parent, false);
           return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdditionalDocAdapter.ViewHolder holder, int position)
    {
         holder.documentTitle.setText(aditionalDocumentDataArrayList.get(position).getDocTypeName());
         holder.txtDocumentFileName.setText(aditionalDocumentDataArrayList.get(position).getDocType());
         holder.viewImage.setText(aditionalDocumentDataArrayList.get(position).getDocTypeOrder());

        // The chain below is tested in order and stops at the first type that matches ignoring
        // case and has a non-empty upload list; for example, a row named "gstn" with two GSTN
        // uploads shows VIEW FILE and uses the first of the two paths.
        if(docResponse!=null) {
            // This first case compares getDocType, the value shown in txtDocumentFileName, while
            // every later case compares getDocTypeName.
            if(aditionalDocumentDataArrayList.get(position).getDocType().equalsIgnoreCase("BankStatement")&& docResponse.getBankStatement().size()>0) {

                    holder.viewImage.setVisibility(View.VISIBLE);
                    holder.viewImage.setText("VIEW FILE");
                    // existingFilePath is one field shared by the whole adapter, so each bind
                    // overwrites it; the click listener below keeps a copy of this row's value.
                    existingFilePath = docResponse.getBankStatement().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("Check")&& docResponse.getCheck().size()>0) {

                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getCheck().get(0);
            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("FinanceReport") && docResponse.getFinanceReport()!=null&&  docResponse.getFinanceReport().size()>0) {


                    holder.viewImage.setVisibility(View.VISIBLE);
                    holder.viewImage.setText("VIEW FILE");
                    existingFilePath = docResponse.getFinanceReport().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("GSTN")&& docResponse.getGSTN().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getGSTN().get(0);

            }  else  if(aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("LoanAgreement")&& docResponse.getLoanAgreement().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getLoanAgreement().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("Photograph")&& docResponse.getPhotograph().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getPhotograph().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("Residenceproof")&& docResponse.getResidenceproof().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getResidenceproof().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("SalarySlip")&& docResponse.getSalarySlip().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getSalarySlip().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("SignSI")&& docResponse.getSignSI().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getSignSI().get(0);

            }  else  if( aditionalDocumentDataArrayList.get(position).getDocTypeName().equalsIgnoreCase("TAN")&& docResponse.getTAN().size()>0) {


                holder.viewImage.setVisibility(View.VISIBLE);
                holder.viewImage.setText("VIEW FILE");
                existingFilePath = docResponse.getTAN().get(0);

            }     else{

                // Rows with no matching upload hide the link; because views are recycled, this
                // also removes a VIEW FILE shown for an earlier row in the same holder.
                holder.viewImage.setVisibility(View.GONE);


            }
        }


         // Java lets an anonymous class capture only effectively final locals; reading the field
         // inside onClick would instead see whatever a later bind wrote.
         final String rowFilePath = existingFilePath;
         holder.viewImage.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Checks the path copied when this row was bound.
                 if(rowFilePath==null||rowFilePath.isEmpty()) {
                  Toast.makeText(mContext,"No Image available",Toast.LENGTH_LONG).show();
                 }
                 else {
                     // The title is looked up by the holder's adapter position at click time,
                     // while the path is the one captured when the row was bound.
                     documentPopup(mContext, aditionalDocumentDataArrayList.get(holder.getAbsoluteAdapterPosition()).getDocTypeName(), rowFilePath);
                 }
             }
         });


         // A new listener is set on every bind and replaces the one left from the holder's
         // previous row; the position is read at click time, so it reflects moves made after
         // binding.
         holder.btnUploadDoc.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 docClickListner.onClick(holder.getAbsoluteAdapterPosition(),holder,aditionalDocumentDataArrayList.get(holder.getAbsoluteAdapterPosition()).getDocTypeName());
             }
         });




    }










    @Override
    public int getItemCount() {
        return  aditionalDocumentDataArrayList.size();
    }


    /**
     * Looks up the four child views once per inflated row so that each bind avoids repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

         public TextView documentTitle;
         public Button btnUploadDoc;
         public TextView txtDocumentFileName;
          public TextView viewImage;

        public ViewHolder(View itemView) {
            super(itemView);
            documentTitle = itemView.findViewById(R.id.documentTitle);
            btnUploadDoc = itemView.findViewById(R.id.btnUploadDoc);
            txtDocumentFileName = itemView.findViewById(R.id.txtDocumentFileName);
            viewImage = itemView.findViewById(R.id.viewImage);
           }
    }

    /**
     * Builds a new dialog from window_poup_layout_new on each call, sets docTitle as its title,
     * shows fileKey as an image and closes when the cross is tapped.
     */
    public void documentPopup(Context context, String docTitle,String fileKey) {

        final CustomDialog dialog = new CustomDialog(context, R.layout.window_poup_layout_new);
        ImageView  btnCross = dialog.findViewById(R.id.btnCross);
        TextView txtTitle = dialog.findViewById(R.id.txtDocTitle);
        ImageView ivDoc = dialog.findViewById(R.id.ivDoc);
        txtTitle.setText(docTitle);

        // Loads the fileKey parameter passed by the caller.
        Glide.with(context).load(fileKey).into(ivDoc);
        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Implemented by the caller to handle an upload tap; receives the adapter position, the row's
     * holder and the document type name as message.
     */
    public interface DocClickListner
    {
        void onClick(int postion,ViewHolder viewHolder,String message);
    }
}
