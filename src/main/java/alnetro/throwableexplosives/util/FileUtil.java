package alnetro.throwableexplosives.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public final class FileUtil
{
    // Read the whole file as text.
    public static String readFile(String path)
    {
        try
        {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // Split the text into its lines.
    public static String[] contentsToArray(String contents)
    {
        return contents.split("\r?\n");
    }

    // Write the lines to the file, one a line.
    public static void writeToFile(String path, List<String> lines)
    {
        try
        {
            Files.write(Paths.get(path), lines, StandardCharsets.UTF_8);
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
