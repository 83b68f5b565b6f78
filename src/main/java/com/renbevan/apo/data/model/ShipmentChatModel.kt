/*
 * Describes one shipment entry that can be passed between Android components as a Parcelable. Each
 * entry has delivery identifiers, a product name and image, and a product count. writeToParcel
 * writes all eight fields in declaration order, and CREATOR reads them back in that same order, so
 * the two must change together. generateDummyData builds a fixed in-memory list of sample entries.
 */
package com.renbevan.apo.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * sellerName and deeplink default to empty strings, so constructors may leave them out. They are
 * still written to and read from the parcel like the other fields.
 */
data class ShipmentChatModel(
    val deliveryId:String,
    val deliveryNo:String,
    val deliveryType:String,
    val productName:String,
    val productImage:String,
    val totalProduct:Int,
    val sellerName :String="",
    val deeplink :String = "",
) : Parcelable{
    companion object {
        /**
         * Returns seven entries that share one deliveryId and one image URL, each with its own
         * deliveryNo. deliveryType cycles through "0", "1", "2". Every entry passes sellerName and
         * leaves deeplink at its empty default.
         */
        fun generateDummyData(): ArrayList<ShipmentChatModel> {
            val listProduct = ArrayList<ShipmentChatModel>()
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123121","0","Oishi ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",3,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123122","1","Oishi Sponge Mochachinno 128gr ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",1,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123123","2","Oishi Sponge Mochachinno 128gr ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",2,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123124","0","Oishi Sponge Mochachinno 128gr ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",3,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123125","1","Oishi Sponge Mochachinno 128gr Oishi Sponge Mochachinno 128grOishi Sponge Mochachinno 128grOishi Sponge Mochachinno 128gr","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",14,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123126","2","Oishi Sponge Mochachinno 128gr ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",3,"Fresh Product"))
            listProduct.add(ShipmentChatModel("123456789","S-1234-123124-123127","0","Oishi Sponge Mochachinno 128gr ","https://cdn.shop.example/media/bo/product/ama/category/pm_category_230328_R7wU.png",23,"Fresh Product"))

            return listProduct
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShipmentChatModel> {
            override fun createFromParcel(parcel: Parcel): ShipmentChatModel {
                // Every string is read with !!, so a null string in the parcel throws
                // NullPointerException here. The reads are five strings, then one int, then two
                // strings, matching writeToParcel.
                return ShipmentChatModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ShipmentChatModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryId)
        parcel.writeString(deliveryNo)
        parcel.writeString(deliveryType)
        parcel.writeString(productName)
        parcel.writeString(productImage)
        // totalProduct sits between the fifth and sixth strings in the parcel, and CREATOR reads
        // it at that same position.
        parcel.writeInt(totalProduct)
        parcel.writeString(sellerName)
        parcel.writeString(deeplink)
    }
}
