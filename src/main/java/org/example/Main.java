/*
 * Reads the map data of the single tile that holds a given latitude and longitude at a given zoom
 * from a mapsforge map file. It prints the tile, the counts of points of interest and ways, and
 * each point's tags.
 */
package org.example;

import java.io.File;

import org.mapsforge.core.model.Tile;
import org.mapsforge.core.util.MercatorProjection;
import org.mapsforge.map.datastore.MapReadResult;
import org.mapsforge.map.datastore.PointOfInterest;
import org.mapsforge.map.reader.MapFile;

public class Main {
    public static void main(String[] args) {
        // The path, lat, lon and zoom arguments are read by position, so any other count exits
        // with status 1 before parsing.
        if (args.length != 4) {
            System.out.println("Usage: java -jar MapInfo.jar your.map lat lon zoom");
            System.exit(1);
        }
        File file;
        String pathName;
        MapFile mapFile;


        pathName = args[0];
        file = new File(pathName);
        mapFile = new MapFile(file);
        double lat = Double.valueOf(args[1]);
        double lon = Double.valueOf(args[2]);
        // Byte.valueOf throws NumberFormatException for text that is not an integer in -128..127.
        byte zoomLevel = Byte.valueOf(args[3]);

        int tileX,tileY;
        // Tile indices are only meaningful with their zoom level.
        tileY = MercatorProjection.latitudeToTileY(lat, zoomLevel);
        tileX = MercatorProjection.longitudeToTileX(lon, zoomLevel);

        // 构建需要提取地图数据的瓦片
        Tile tile = new Tile(tileX, tileY, zoomLevel, 256);
        System.out.println(tile );

        // 从MapDataStore读取地图数据
        MapReadResult mapData = mapFile.readMapData(tile);
        System.out.printf("pois=%d ", mapData.pointOfInterests.size());
        System.out.printf("ways=%d\n", mapData.ways.size());
        // Ways are only counted, while each point of interest is printed as its zoom level
        // followed by its tags.
        for (int i = 0; i < mapData.pointOfInterests.size(); i++) {
            PointOfInterest poi = mapData.pointOfInterests.get(i);
            System.out.println(zoomLevel + " " + poi.tags);
        }


    }
}
